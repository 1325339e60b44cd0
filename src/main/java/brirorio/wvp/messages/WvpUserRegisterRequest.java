/*
 * XML user registration request, type 1007, with a numeric group id plus registration code, user
 * name, password and e-mail strings.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpUserRegisterRequest")
public class WvpUserRegisterRequest extends WvpXmlMessage {

	public WvpUserRegisterRequest() {
		super(1007);
	}
	
	@Fields(type = "int", name = "GroupID")
    public int groupID;
	
	@Fields(type = "String", name = "GroupRegisterCode")
	public String groupRegisterCode;
	
	@Fields(type = "String", name = "UserName")
	public String userName;
	
	/**
	 * Passwrod is the element name as written; changing it changes the XML produced.
	 */
	@Fields(type = "String", name = "Passwrod")
	public String passwrod;
	
	@Fields(type = "String", name = "UserEmail")
    public String userEmail;
	
}
