/*
 * XML message of type 1036 with the abbreviated description WLARsp, carrying a success flag, a
 * base code and a parameter.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WLARsp")
public class WvpLicActResponse extends WvpXmlMessage {

	public WvpLicActResponse(){
		super(1036);
	}

	@Fields(name= "IS",type="boolean")
	public boolean IsSuccessful;

	@Fields(name = "BC" ,type = "String")
	public String BaseCode;

	@Fields(name = "P" , type = "String")
	public String Param;
}
