/*
 * XML disconnect request, message type 1005, carrying only a free-form Param element.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpNodeDisconnectRequest")
public class WvpNodeDisconnectRequest extends WvpXmlMessage {

	public WvpNodeDisconnectRequest() {
		super(1005);
	}
	
	@Fields(type = "String",name="Param")
	public String param;
	
}
