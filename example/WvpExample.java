/*
 * Frames a login request and prints its size and the text after its first 12 bytes. It then writes
 * a framed login response and a framed media sample into one buffer and reads them back with
 * WvpMessageHelper.ReadMessage. Successive calls on the same stream return the messages in the
 * order they were written, so the casts depend on the response coming first and the sample second.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;

import brirorio.wvp.messages.WvpDataMediaSample;
import brirorio.wvp.messages.WvpMessage;
import brirorio.wvp.messages.WvpMessageHelper;
import brirorio.wvp.messages.WvpUserLoginRequest;
import brirorio.wvp.messages.WvpUserLoginResponse;
import brirorio.wvp.messages._WvpMediaMessageTypes;

/**
 * Frames a login request, then reads a login response and a media sample back from one stream.
 */
public class WvpExample
{
	public static void main(String[] args) throws Exception
	{
		WvpUserLoginRequest request = new WvpUserLoginRequest();
		request.groupID = "g1";
		request.userID = "alice";
		request.password = "secret";
		// The 42 passed here comes back from WvpMessageHead.getSessionId on the frame, as
		// MessageTest checks with 77.
		byte[] framed = request.toFullMessageBytes(42);
		System.out.println("request: " + framed.length + " bytes, body:");
		// Decodes every byte past offset 12 with the platform charset, so the 12 skipped bytes are
		// never printed.
		System.out.println(new String(framed, 12, framed.length - 12));

		WvpUserLoginResponse response = new WvpUserLoginResponse();
		response.isSuccessful = true;
		response.serviceAddress = "media.example";
		response.servicePort = 9000;
		response.description = "welcome";
		WvpDataMediaSample sample = new WvpDataMediaSample();
		sample.timestamp = 1000;
		sample.mediaMessageTypes = _WvpMediaMessageTypes.AudioAMR122;
		// Thirty-two zero bytes, so the read-back line prints "data=32 bytes".
		sample.data = new byte[32];

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		stream.write(response.toFullMessageBytes(42));
		stream.write(sample.toFullMessageBytes(42));
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(stream.toByteArray()));

		WvpMessage first = WvpMessageHelper.ReadMessage(in);
		WvpUserLoginResponse login = (WvpUserLoginResponse) first;
		System.out.println("read " + first.messageType + ": successful=" + login.isSuccessful + " address=" + login.serviceAddress
				+ " port=" + login.servicePort + " description=" + login.description);
		WvpDataMediaSample media = (WvpDataMediaSample) WvpMessageHelper.ReadMessage(in);
		System.out.println("read " + media.messageType + ": timestamp=" + media.timestamp + " type=" + media.mediaMessageTypes
				+ " data=" + media.data.length + " bytes");
	}
}
