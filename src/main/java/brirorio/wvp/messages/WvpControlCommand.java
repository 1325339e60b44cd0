/*
 * XML message of type 403 carrying command, param and tag strings; each @Fields annotation maps a
 * field to its element name and declared type.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpControlCommand")
public class WvpControlCommand extends WvpXmlMessage {

	@Fields(name="Command", type="String")
	public String command;
	@Fields(name="Param", type="String")
	public String param;
	@Fields(name="Tag", type="String")
	public String tag;

	public WvpControlCommand() {
		super(403);
	}
}
