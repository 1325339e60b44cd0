/*
 * XML logout request, type 1023; its element names are the short annotation names GID, UID, Pw and
 * Pa, not the field names used by the login request.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpUserLogoutRequest")
public class WvpUserLogoutRequest extends WvpXmlMessage {

	public WvpUserLogoutRequest() {
		super(1023);
	}
	
	@Fields(type = "String", name = "GID")
	public String groupID;

	@Fields(type = "String", name = "UID")
	public String userID;

	@Fields(type = "String", name = "Pw")
	public String password;

	@Fields(type = "String", name = "Pa")
	public String Param;
}
