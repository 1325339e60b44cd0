/*
 * Binary message of type 1 whose entire body is the sender ID, decoded and encoded as a string in
 * the platform default charset.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpDataHeartbeat")
public class WvpDataHeartbeat extends WvpBinaryMessage {

	public WvpDataHeartbeat() {
		super(1);
	}

	@Fields(name="SenderID", type="String")
	public String SenderID;

	@Override
	public void LoadByBytes(byte[] msgBody) {
		SenderID = new String(msgBody);
	}

	@Override
	public byte[] toBytes() {
		// SenderID must be set before sending, or this throws NullPointerException.
		return SenderID.getBytes();
	}
}
