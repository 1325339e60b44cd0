/*
 * XML message of type 1014 answering a link request with source and target IDs, a result string
 * and a description.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpLinkResponse")
public class WvpLinkResponse extends WvpXmlMessage {

	public WvpLinkResponse() {
		super(1014);
	}

	@Fields(name="SID", type="String")
	public String sourceID;
	@Fields(name="TID", type="String")
	public String targetID;
	@Fields(name="R", type="String")
	public String result;
	@Fields(name="D", type="String")
	public String description;
}
