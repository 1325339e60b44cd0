/*
 * Root of every message type: it stores the numeric type and leaves body encoding to subclasses
 * through toBytes. The two toFullMessageBytes methods prepend a WvpMessageHead built from the body
 * length, the type and a session ID, and produce the full wire frame. Each call rebuilds the frame
 * and caches it in message.
 */
package brirorio.wvp.messages;

import brirorio.wvp.tools.annotation.BasicType;

/**
 * 消息基类
 * 
 */
public abstract class WvpMessage extends BasicType {

	/**
	 * 消息类型
	 */
	public int messageType;

	/**
	 * 构造方法
	 * 
	 * @param messageType
	 *            消息类型
	 */
	public WvpMessage(int messageType) {
		this.messageType = messageType;
	}

	/**
	 * 抽象方法，交给子类实现。返回以二进制数据结构表达的消息正文
	 * 
	 * @return 以二进制数据结构表达的消息正文
	 */
	public abstract byte[] toBytes();

	/**
	 * 消息字节数组全文
	 */
	public byte[] message;

	private byte[] messageHeader;

	/**
	 * 以二进制数据结构表达的消息全文
	 * 
	 * @return 以二进制数据结构表达的消息全文
	 */
	public byte[] toFullMessageBytes() {
		// toBytes must return non-null; a subclass that swallowed an IOException and returned null
		// makes this throw NullPointerException.
		byte[] msgBody = toBytes();
		// The array holds exactly the head plus the body, for example head length + 10 for a
		// 10-byte body, so the body offset must not exceed the head length.
		message = new byte[msgBody.length + WvpMessageHead.WVP_MSG_HEAD_LENGTH];
		// This variant always puts session 0 in the header.
		WvpMessageHead head = new WvpMessageHead(msgBody.length, messageType, 0);
		messageHeader = head.getMsgHead();
		System.arraycopy(messageHeader, 0, message, 0, WvpMessageHead.WVP_MSG_HEAD_LENGTH);
		System.arraycopy(msgBody, 0, message, WvpMessageHead.WVP_MSG_BODY_OFFSET, msgBody.length);
		return message;
	}
	
	/**
	 * 以二进制数据结构表达的消息全文
	 * 
	 * @return 以二进制数据结构表达的消息全文
	 */
	public byte[] toFullMessageBytes(int sessionId) {
		// Same as the no-argument form, but the caller's session ID goes into the header.
		byte[] msgBody = toBytes();
		message = new byte[msgBody.length + WvpMessageHead.WVP_MSG_HEAD_LENGTH];
		WvpMessageHead head = new WvpMessageHead(msgBody.length, messageType, sessionId);
		messageHeader = head.getMsgHead();
		System.arraycopy(messageHeader, 0, message, 0, WvpMessageHead.WVP_MSG_HEAD_LENGTH);
		System.arraycopy(msgBody, 0, message, WvpMessageHead.WVP_MSG_BODY_OFFSET, msgBody.length);
		return message;
	}
}
