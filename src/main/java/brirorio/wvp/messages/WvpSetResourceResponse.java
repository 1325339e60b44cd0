/*
 * XML reply of type 1028, parsed by the helper's 1028 case, with a success flag and a result
 * string.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpSetResourceResponse")
public class WvpSetResourceResponse extends WvpXmlMessage {

	public WvpSetResourceResponse() {
		super(1028);
	}
	
	@Fields(type = "boolean", name = "IsSuccessful")
	public boolean isSuccessful;
	
	@Fields(type = "String", name = "Result")
	public String result;

}
