/*
 * XML logout reply, type 1024, with a success flag and a description; the helper has no case for
 * 1024 and returns null.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpUserLogoutResponse")
public class WvpUserLogoutResponse extends WvpXmlMessage {

	public WvpUserLogoutResponse() {
		super(1024);
	}
	
	@Fields(type = "boolean", name = "IsSuccessful")
	public boolean isSuccessful;

	@Fields(type="String", name = "Description")
	public String description;
}
