/*
 * XML message of type 401 carrying a move type, target ID, parameter and tag, each mapped to an
 * element name by its @Fields annotation.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpControlMove")
public class WvpControlMove extends WvpXmlMessage {

	@Fields(name="MoveType", type="String")
	public String moveType;
	@Fields(name="TargetID", type="String")
	public String targetID;
	@Fields(name="Param", type="String")
	public String param;
	/**
	 * This is the only annotation in this class that supplies a value attribute, here empty.
	 */
	@Fields(name="Tag", value="", type="String")
	public String tag;

	public WvpControlMove() {
		super(401);
	}
}
