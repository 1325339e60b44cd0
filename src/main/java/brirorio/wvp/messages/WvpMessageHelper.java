/*
 * Turns raw bytes into typed message objects. ReadMessage pulls one header and its body from a
 * stream, and the array overload splits an in-memory packet the same way. Both hand the type code
 * and body to the dispatcher. The dispatcher maps each known code either to a binary message
 * filled by LoadByBytes or to an XML message parsed by WvpXmlMessage.fromBytes, and returns null
 * for any other code.
 */
package brirorio.wvp.messages;

import java.io.DataInputStream;
import java.io.IOException;

import brirorio.wvp.tools.ApplicationException;

public class WvpMessageHelper {

	
	/**
	 * 读取流中的一条Wvp消息
	 */
	public static WvpMessage ReadMessage(DataInputStream inputStream) throws IOException
	{
		WvpMessage result = null;
		
		byte[] headBuffer = new byte[WvpMessageHead.WVP_MSG_HEAD_LENGTH];
		// readFully blocks until all 12 header bytes arrive or throws EOFException at end of
		// stream; on this path the marker is not checked.
		inputStream.readFully(headBuffer);
		
		// The header's body length sizes the second read, which keeps the stream aligned on the
		// next header; a length of 40 reads exactly 40 more bytes.
		int bodyLength = WvpMessageHead.getMessageBodyLength(headBuffer);
		byte[] bodyBuffer = new byte[bodyLength];
		inputStream.readFully(bodyBuffer);
		
		result = ConvertToWvpMessage(WvpMessageHead.getMessageType(headBuffer), bodyBuffer);
		return result;
	}
	
	
	/**
	 * 根据bodyBuffer的类型转成对应的WvpMessage对象
	 */
	public static WvpMessage ConvertToWvpMessage(int messageType,byte[] bodyBuffer)
	{
		WvpMessage result = null;
		
		// The case labels match the codes the message classes pass to super, for example 1004 for
		// WvpNodeConnectResponse and 1016 for WvpUserLoginResponse.
		switch(messageType)
        {
			case 1:
                {
					// Binary bodies: create an empty instance, then let LoadByBytes parse the body
					// into it.
					WvpDataHeartbeat m = new WvpDataHeartbeat();
                    m.LoadByBytes(bodyBuffer);
                    result = m;
                }
                break;
                
			case 7:
				 {
					 WvpDataBye m = new WvpDataBye();
	                 m.LoadByBytes(bodyBuffer);
	                 result = m;
	             }
	             break;
                
			case 201:
                {
                	WvpDataMediaSample m = new WvpDataMediaSample();
                    m.LoadByBytes(bodyBuffer);
                    result = m;
                }
                break;
                
			case 205:
				
				// XML bodies: fromBytes returns null if parsing hits an IOException, so result can
				// be null even for a known code.
				result = (WvpMessage) WvpXmlMessage.fromBytes(WvpDataText.class, bodyBuffer);
                break;
                
			case 207:
				
				result = (WvpDataKeyValue) WvpXmlMessage.fromBytes(WvpDataKeyValue.class, bodyBuffer);
                break;
              
			case 204:
                {
                	WvpDataFileBlock m = new WvpDataFileBlock();
                    m.LoadByBytes(bodyBuffer);
                    result = m;
                }
                break;
            
			case 206:
                {
                	WvpDataSampleDemo m = new WvpDataSampleDemo();
                    m.LoadByBytes(bodyBuffer);
                    result = m;
                }
                break;    

			case 403:
			
				result = (WvpControlCommand) WvpXmlMessage.fromBytes(WvpControlCommand.class, bodyBuffer);
		        break;
		        
			case 1004:
				
				result = (WvpMessage) WvpXmlMessage.fromBytes(WvpNodeConnectResponse.class, bodyBuffer);
		        break;
		        
			case 1016:
				
				result = (WvpMessage) WvpXmlMessage.fromBytes(WvpUserLoginResponse.class, bodyBuffer);
		        break;
		        
			case 1012:
				
				// Code 1012 is read only as WvpGetResourceResponse; WvpUserGroupRegisterResponse
				// also uses 1012 as its type, so its bodies arrive through this case too.
				result = (WvpGetResourceResponse) WvpXmlMessage.fromBytes(WvpGetResourceResponse.class, bodyBuffer);
		        break;
		   
			case 1028:
				
				result = (WvpMessage) WvpXmlMessage.fromBytes(WvpSetResourceResponse.class, bodyBuffer);
		        break;
		        
			case 1036:
				
				result = (WvpLicActResponse) WvpXmlMessage.fromBytes(WvpLicActResponse.class, bodyBuffer);
		        break;
		        
			case 1014:
				
				result = (WvpLinkResponse) WvpXmlMessage.fromBytes(WvpLinkResponse.class, bodyBuffer);
		        break;
		        
        }
		// Codes with no case fall through the switch and yield null, so callers must check the
		// result.
		return result;
	}
	

	/**
	 * 读取Data中的一条Wvp消息
	 */
	public static WvpMessage ConvertToWvpMessage(byte[] msgBuffer) throws ApplicationException
    {
        WvpMessage result = null;

        // A null packet gives null; a non-null packet shorter than 12 bytes makes arraycopy throw
        // IndexOutOfBoundsException.
        if (msgBuffer == null)
            return null;

        byte[] headBuffer = new byte[WvpMessageHead.WVP_MSG_HEAD_LENGTH];
        System.arraycopy(msgBuffer, 0 , headBuffer , 0 , headBuffer.length);

        // Checks the marker and throws ApplicationException on a mismatch.
        WvpMessageHead msgHead = new WvpMessageHead(headBuffer);

        // The body is copied from offset 12 for the stated length; a 60-byte packet whose header
        // says 40 copies bytes 12 to 51 and ignores the rest.
        byte[] bodyBuffer = new byte[msgHead.getMessageBodyLength()];
        System.arraycopy(msgBuffer , headBuffer.length , bodyBuffer , 0 , bodyBuffer.length);
        result = ConvertToWvpMessage(msgHead.MessageType() , bodyBuffer);

        return result;
    }
	
}
