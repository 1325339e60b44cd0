/*
 * Binary message of type 206 describing a recorded sample plus an image buffer. The body has a
 * fixed 194-byte header: a 32-byte ID, two 8-byte timestamps, video and audio format bytes, a
 * 2-byte width and a 2-byte height, an 8-byte create time, two 64-byte text fields and a 4-byte
 * buffer length. The image bytes follow that header. LoadByBytes decodes the header with Util
 * converters, and toBytes writes it back with CIOUtil and DataOutputStream. A round trip keeps the
 * layout only when the fixed-size arrays keep their lengths and imageBufferLength matches data.
 */
package brirorio.wvp.messages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import brirorio.wvp.tools.CIOUtil;
import brirorio.wvp.tools.Util;
import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpDataSampleDemo")
public class WvpDataSampleDemo extends WvpBinaryMessage {
	public WvpDataSampleDemo() {
		super(206);
	}
	
	@Fields(name="ID", type="byte[]")
	public byte[] id;
	@Fields(name="TimestampStart", type="long")
	public long timestampStart;
	@Fields(name="TimestampEnd", type="long")
	public long timestampEnd;
	@Fields(name="VideoFormat", type="byte")
	public byte videoFormat;
	@Fields(name="AudioFormat", type="byte")
	public byte audioFormat;
	@Fields(name="VideoWidth", type="int")
	public int videoWidth;
	@Fields(name="VideoHeight", type="int")
	public int videoHeight;
	@Fields(name="CreateTime", type="long")
	public long createTime;
	@Fields(name="DisplayTitle", type="byte[]")
	public byte[] displayTitle;
	@Fields(name="RecordUserLoginName", type="byte[]")
	public byte[] recordUserLoginName;
	@Fields(name="ImageBufferLength", type="int")
	public int imageBufferLength;
	public byte[] data;

	@Override
	public void LoadByBytes(byte[] msgBody) {
		DataInputStream is = new DataInputStream(new ByteArrayInputStream(msgBody));
		try {
			// readFully throws EOFException if the body ends early, so a truncated header stops
			// parsing; fields read before that keep their new values.
			byte[] idValue = new byte[32];
			is.readFully(idValue, 0, 32);
			id = idValue;

			byte[] timestampStartValue = new byte[8];
			is.readFully(timestampStartValue, 0, 8);
			timestampStart = Util.byteArrayToLong(timestampStartValue);

			byte[] timestampEndValue = new byte[8];
			is.readFully(timestampEndValue, 0, 8);
			timestampEnd = Util.byteArrayToLong(timestampEndValue);

			// These two format bytes are read signed, so values above 127 become negative.
			videoFormat = is.readByte();

			audioFormat = is.readByte();

			byte[] videoWidthValue = new byte[2];
			is.readFully(videoWidthValue, 0, 2);
			// Width and height each use 2 bytes on the wire but are stored in int fields.
			videoWidth =Util.byteArrayToShort(videoWidthValue);

			byte[] videoHeightValue = new byte[2];
			is.readFully(videoHeightValue, 0, 2);
			videoHeight = Util.byteArrayToShort(videoHeightValue);

			byte[] createTimeValue = new byte[8];
			is.readFully(createTimeValue, 0, 8);
			createTime = Util.byteArrayToLong(createTimeValue);

			// Both text fields are kept as raw 64-byte arrays, and no string decoding happens
			// here.
			byte[] displayTitleValue = new byte[64];
			is.readFully(displayTitleValue, 0, 64);
			displayTitle = displayTitleValue;

			byte[] recordUserLoginNameValue = new byte[64];
			is.readFully(recordUserLoginNameValue, 0, 64);
			recordUserLoginName = recordUserLoginNameValue;

			byte[] bytes = new byte[4];
			is.readFully(bytes, 0, 4);
			imageBufferLength = Util.byteArrayToInt(bytes, 0);
			// The length is checked against the remaining bytes before allocation, so a corrupt
			// header cannot ask for a negative or oversized buffer.
			if (imageBufferLength < 0 || imageBufferLength > is.available()) {
				throw new IOException("image buffer length out of range: " + imageBufferLength);
			}
			byte[] tempBytes = new byte[imageBufferLength];
			is.readFully(tempBytes, 0, imageBufferLength);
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
			// id is written raw, so it must be exactly 32 bytes for LoadByBytes to find the later
			// fields at the right offsets.
			dos.write(id);
			CIOUtil.writeLong(dos, timestampStart);
			CIOUtil.writeLong(dos, timestampEnd);
			dos.write(videoFormat);
			dos.write(audioFormat);
			// writeShort keeps only the low 16 bits of each dimension.
			dos.writeShort(videoWidth);
			dos.writeShort(videoHeight);
			CIOUtil.writeLong(dos, createTime);
			// displayTitle and recordUserLoginName must each be exactly 64 bytes to keep the fixed
			// header size.
			dos.write(displayTitle);
			dos.write(recordUserLoginName);
			// The prefix comes from imageBufferLength, not data.length, so callers must keep the
			// two equal.
			CIOUtil.writeInt(dos, imageBufferLength);
			dos.write(data);
			dos.flush();
			bytes = output.toByteArray();
			output.close();
		}catch (IOException e) {
			e.printStackTrace();
		}
		return bytes;
	}
}
