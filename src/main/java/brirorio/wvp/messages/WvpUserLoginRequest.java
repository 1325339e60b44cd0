/*
 * XML login request, type 1015, sending group id, user id and password as strings; the reply, type
 * 1016, is parsed as WvpUserLoginResponse.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpUserLoginRequest")
public class WvpUserLoginRequest extends WvpXmlMessage {

	public WvpUserLoginRequest() {
		super(1015);
	}
	
	@Fields(type = "String", name = "GroupID")
	public String groupID;
	
	@Fields(type = "String", name = "UserID")
	public String userID;
	
	@Fields(type = "String", name = "Password")
	public String password;

}
