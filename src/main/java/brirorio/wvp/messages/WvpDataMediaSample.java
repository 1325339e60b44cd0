/*
 * Binary message of type 201 carrying one media sample. The body is an 8-byte timestamp, a 1-byte
 * sample type, a 4-byte data length (converted with Util helpers), and then that many data bytes,
 * giving 13 bytes of fixed header. The static helpers read the type and timestamp straight from a
 * buffer at a given body offset, without building an instance.
 */
package brirorio.wvp.messages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import brirorio.wvp.tools.Util;
import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpDataMediaSample")
public class WvpDataMediaSample extends WvpBinaryMessage {
	public WvpDataMediaSample() {
		super(201);
	}

	@Fields(name="timestamp", type="long")
	public long timestamp;
	@Fields(name="mediaMessageTypes", type="int")
	public int mediaMessageTypes;
	@Fields(name="data", type="byte[]")
	public byte[] data;

	@Override
	public void LoadByBytes(byte[] msgBody) {
		DataInputStream is = new DataInputStream(new ByteArrayInputStream(msgBody));
		try {
			timestamp = is.readLong();
			// readByte is signed, so a stored byte above 127 arrives as a negative int; for
			// example, 0x90 becomes -112.
			mediaMessageTypes = is.readByte();

			byte[] bytes = new byte[4];
			is.readFully(bytes, 0, 4);
			int dataLen = Util.bytesToInt32(bytes, 0);
			// This stops a corrupt length from allocating more than the bytes that remain, or a
			// negative size.
			if (dataLen < 0 || dataLen > is.available()) {
				throw new IOException("data length out of range: " + dataLen);
			}
			byte[] tempBytes = new byte[dataLen];
			is.readFully(tempBytes, 0, dataLen);
			data = tempBytes;
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public byte[] toBytes() {
		byte[] bytes = null;
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(output);
			byte[] timestampBytes = Util.longToByte(timestamp);
			dos.write(timestampBytes);
			// write(int) emits only the low 8 bits of mediaMessageTypes.
			dos.write(mediaMessageTypes);
			// data must be non-null; its length, not a separate field, sets the length prefix.
			byte[] dataLenBytes = Util.intToByteArray32(data.length);
			dos.write(dataLenBytes);
			dos.write(data);
			dos.flush();
			bytes = output.toByteArray();
			output.close();
		}catch (IOException e) {
			e.printStackTrace();
		}
		return bytes;
	}

	public static byte getMediaSampleType(int offset, byte[] data) {
		// The type byte sits right after the 8-byte timestamp, so offset must point at the start
		// of the body.
		return data[offset + 8];
	}

	public static long getMediaSampleTimeStamp(int offset, byte[] data) {
		return Util.bytesToInt64(data, offset);
	}
}
