/*
 * XML request of type 1027 carrying a resource type and a free-form Param string; its reply, type
 * 1028, is WvpSetResourceResponse.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpSetResourceRequest")
public class WvpSetResourceRequest extends WvpXmlMessage {

	public WvpSetResourceRequest() {
		super(1027);
	}
	
	@Fields(type = "String", name = "ResourceType")
	public String resourceType;
	
	@Fields(type = "String", name = "Param")
	public String param;

}
