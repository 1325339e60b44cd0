/*
 * XML message of type 4 reporting a sender's ID, name, tag and state. It uses one- and two-letter
 * element names, and every field has a default.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpDataState")
public class WvpDataState extends WvpXmlMessage {
	public WvpDataState() {
		super(4);
	}

	@Fields(name="SID", type="String")
	public String SenderID="";
	@Fields(name="SN", type="String")
	public String SenderName="";
	@Fields(name="T", type="String")
	public String Tag="";
	@Fields(name="S", type="String")
	public String State="None";
}
