/*
 * XML node registration request, message type 1001, sending only the RegisterCode element.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpNodeRegisterRequest")
public class WvpNodeRegisterRequest  extends WvpXmlMessage {
	
	
	
	public WvpNodeRegisterRequest() {
		super(1001);
	}
	
	@Fields(type = "String",name = "RegisterCode")
	public String RegisterCode;

}
