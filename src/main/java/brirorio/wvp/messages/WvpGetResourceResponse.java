/*
 * XML message of type 1012 returning a success flag and a result string.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpGetResourceResponse")
public class WvpGetResourceResponse extends WvpXmlMessage {

	public WvpGetResourceResponse() {
		super(1012);
	}

	@Fields(name="IsSuccessful", type="boolean")
	public boolean isSuccessful;
	@Fields(name="Result", type="String")
	public String result;
}
