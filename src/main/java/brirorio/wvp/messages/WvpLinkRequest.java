/*
 * XML message carrying source ID, target ID and parameter strings under the short element names
 * SID, TID and P.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

/**
 * 1013
 * 
 */
@Description(method = "WvpLinkRequest")
public class WvpLinkRequest extends WvpXmlMessage {

	public WvpLinkRequest() {
		super(1013);
	}

	@Fields(name="SID", type="String")
	public String SourceID;
	@Fields(name="TID", type="String")
	public String TargetID;
	@Fields(name="P", type="String")
	public String Param;
}
