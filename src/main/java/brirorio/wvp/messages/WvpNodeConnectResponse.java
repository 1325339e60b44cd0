/*
 * XML connect reply, type 1004, which the helper parses into this class; it carries a success flag
 * and a new session number.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpNodeConnectResponse")
public class WvpNodeConnectResponse extends WvpXmlMessage {

	public WvpNodeConnectResponse() {
		super(1004);
	}
	
	@Fields(type = "boolean",name="IsSuccessful")
	public boolean isSuccessful;
	
	@Fields(type = "int",name="NewSession")
	public int newSession;
	
}
