/*
 * XML registration reply, type 1002, with a success flag and a node id; the helper has no case for
 * 1002, so it returns null for these.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpNodeRegisterResponse")
public class WvpNodeRegisterResponse extends WvpXmlMessage {

	public WvpNodeRegisterResponse() {
		super(1002);
	}
	
	@Fields(type = "boolean",name = "IsSuccessful")
	public boolean isSuccessful;
	
	@Fields(type = "String",name = "RegisterNodeID")
	public String registerNodeID;
	
}
