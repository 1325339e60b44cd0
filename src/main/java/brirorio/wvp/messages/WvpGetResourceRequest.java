/*
 * XML message of type 1011 asking for a resource by type string, with an extra parameter string.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpGetResourceRequest")
public class WvpGetResourceRequest extends WvpXmlMessage {

	public WvpGetResourceRequest() {
		super(1011);
	}

	@Fields(name="ResourceType", type="String")
	public String resourceType;
	@Fields(name="Param", type="String")
	public String param;
}
