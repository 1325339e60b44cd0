/*
 * XML reply to user registration, type 1026, with a numeric user id, a success flag and a
 * description; the helper has no case for 1026.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpUserRegisterResponse")
public class WvpUserRegisterResponse extends WvpXmlMessage {

	public WvpUserRegisterResponse() {
		super(1026);
	}
	
	@Fields(type = "int", name = "UserID")
	public int userID;
	
	@Fields(type = "boolean", name = "IsSuccessful")
	public boolean isSuccessful;
	
	@Fields(type = "String", name = "Description")
    public String description;

}
