/*
 * XML disconnect reply, type 1006, with a success flag and a description; the helper has no case
 * for 1006, so such bodies yield null.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpNodeDisconnectResponse")
public class WvpNodeDisconnectResponse extends WvpXmlMessage {

	public WvpNodeDisconnectResponse() {
		super(1006);
	}
	
	@Fields(type = "boolean",name="IsSuccessful")
	public boolean isSuccessful;
	
	@Fields(type = "String",name="Description")
	public String description;

}
