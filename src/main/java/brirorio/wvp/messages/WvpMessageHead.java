/*
 * Holds the fixed 12-byte header that precedes every message body: a four-byte marker, then a
 * 16-bit session id at offset 4, a 16-bit message type at offset 6 and a 32-bit body length at
 * offset 8. A header can be built from an existing array, read from a stream, or assembled from
 * the three values. The marker check in CheckMessageHead guards the first two paths. The static
 * readers decode the same offsets straight from a raw array without building an object.
 */
package brirorio.wvp.messages;

import java.io.DataInputStream;
import java.io.IOException;

import brirorio.wvp.tools.ApplicationException;
import brirorio.wvp.tools.Util;

// 消息头, 12 字节
public class WvpMessageHead
{

    public static final int WVP_MSG_HEAD_LENGTH = 12; //消息头长度
    public static final int WVP_MSG_BODY_OFFSET = 12; //消息体在数据包中的偏移量

    /**
     * The four bytes every valid header must start with, compared one by one in CheckMessageHead.
     */
    public static final byte[] WVP_MSG_HEADDEFINITION_BUFFER = new byte[] { 0x57, 0x4D, 0x30, 0x31 };

    /**
     * Preloaded with the marker so the value constructor only has to fill offsets 4 to 11; the
     * other two constructors replace or overwrite this buffer.
     */
    private byte[] _Bytes = new byte[] { 0x57, 0x4D, 0x30, 0x31 /*WM01*/, 
    									0x00, 0x00, /*SessionID*/
    									0x00, 0x00, /*MessageType*/
    									0x00, 0x00, 0x00, 0x00, /*BodyLength*/};
    
    public WvpMessageHead(byte[] msgHead) throws ApplicationException
    {
    	if(!CheckMessageHead(msgHead))
    	{
    		throw new ApplicationException("非法的Wvp消息数据");
    	}
    	// Keeps the caller's array itself, so getMsgHead returns that same array and later writes
    	// to it show through.
    	_Bytes = msgHead;
    }
    
    public WvpMessageHead(DataInputStream stream) throws ApplicationException
    {
    	try
		{
			// Demands exactly 12 bytes; a stream that ends early raises IOException, which is
			// rethrown as ApplicationException.
			stream.readFully(_Bytes,0,WVP_MSG_HEAD_LENGTH);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			throw new ApplicationException("不完整的Wvp消息头");
		}
    	// The marker is checked only after the read, so a bad header has still consumed 12 bytes
    	// from the stream.
    	if(!CheckMessageHead(_Bytes))
        {
            throw new ApplicationException("非法的Wvp消息数据");
        }
    }

    public WvpMessageHead(int bodyLength , int msgType , int sessionID)
    {
        // Only the first two bytes of the encoded value are copied, into offsets 4 and 5; the byte
        // order is whatever Util produces.
        System.arraycopy(Util.intToByteArray16(sessionID) , 0 , _Bytes , 4 , 2);

        System.arraycopy(Util.intToByteArray16(msgType) , 0 , _Bytes , 6 , 2);

        System.arraycopy(Util.intToByteArray32(bodyLength) , 0 , _Bytes , 8 , 4);
    }

    public int SessionID() {
        return Util.bytesToInt16(this._Bytes , 4);
    }

    public int MessageType() {
    	
        return Util.bytesToInt16(this._Bytes , 6);
    }

    public int getMessageBodyLength() {
    	
        return Util.bytesToInt32(this._Bytes , 8);
    }

    public byte[] getMsgHead() {
        return this._Bytes;
    }

    public static boolean CheckMessageHead(byte[] msgHead)
    {
    	// Null or arrays shorter than 12 bytes fail; longer arrays pass, since only the first four
    	// bytes are compared.
    	if (msgHead == null || msgHead.length < WVP_MSG_HEAD_LENGTH)
            return false;

        if (msgHead[0] != WVP_MSG_HEADDEFINITION_BUFFER[0] || msgHead[1] != WVP_MSG_HEADDEFINITION_BUFFER[1] || msgHead[2] != WVP_MSG_HEADDEFINITION_BUFFER[2] || msgHead[3] != WVP_MSG_HEADDEFINITION_BUFFER[3])
            return false;

        return true;
    }

    public static int getMessageBodyLength(byte[] msgHead) {
        return Util.bytesToInt32(msgHead , 8);
    }

    public static int getMessageType(byte[] msgHead) {
        return Util.bytesToInt16(msgHead , 6);
    }

    /**
     * Narrowed to short, so a stored value above 32767 comes back negative, unlike SessionID,
     * which returns an int.
     */
    public static short getSessionId(byte[] msgHead) {
        return (short)Util.bytesToInt16(msgHead , 4);
    }
}
