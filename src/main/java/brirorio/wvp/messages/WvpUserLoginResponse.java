/*
 * XML login reply, type 1016, parsed by the helper, with a success flag, a service address and
 * port, and a description.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpUserLoginResponse")
public class WvpUserLoginResponse extends WvpXmlMessage {

	public WvpUserLoginResponse() {
		super(1016);
	}
	
	@Fields(type = "boolean", name = "IsSuccessful")
	public boolean isSuccessful;
	
	@Fields(type = "String", name = "ServiceAddress")
	public String serviceAddress;
	
	/**
	 * The annotation value and the field initializer both give 0, so keep them in step.
	 */
	@Fields(type = "int", name = "ServicePort", value = "0")
	public int servicePort = 0;
	
	@Fields(type="String", name = "Description")
	public String description;
}
