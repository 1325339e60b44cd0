/*
 * XML message of type 1018 whose only payload is a success flag.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpDislinkResponse")
public class WvpDislinkResponse extends WvpXmlMessage {

	public WvpDislinkResponse() {
		super(1018);
	}

	@Fields(name="IsSuccessful", type="boolean")
	public boolean isSuccessful;
}
