/*
 * Abstract base for messages whose body is filled from raw bytes through LoadByBytes; subclasses
 * pass their numeric type upward.
 */
package brirorio.wvp.messages;

public abstract  class WvpBinaryMessage extends WvpMessage {
	public WvpBinaryMessage(int messageType) {
		super(messageType);
	}

	public abstract void LoadByBytes(byte[] msgBody);
}
