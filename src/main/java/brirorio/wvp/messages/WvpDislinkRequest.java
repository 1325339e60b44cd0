/*
 * XML message of type 1017 with integer source and target IDs; its annotations give no type
 * attribute.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpDislinkRequest")
public class WvpDislinkRequest extends WvpXmlMessage {

	public WvpDislinkRequest() {
		super(1017);
	}

	@Fields(name="SourceID")
	public int sourceID;
	@Fields(name="TargetID")
	public int targetID;
}
