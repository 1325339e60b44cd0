/*
 * XML message of type 1035 with the abbreviated description WLAReq, carrying SNI, sender ID and
 * parameter strings.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WLAReq")
public class WvpLicActRequest  extends WvpXmlMessage {

	public WvpLicActRequest(){
		super(1035);
	}

	@Fields(name = "SNI",type = "String")
	public String SNI;

	@Fields(name ="SI" ,type = "String")
	public String SenderID;

	@Fields(name ="P" ,type = "String")
	public String Param;

}
