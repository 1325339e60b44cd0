/*
 * Binary message of type 202 carrying a position, an elevation, a timestamp and a user ID.
 * LoadByBytes reads three big-endian doubles and a long, 32 bytes in all, through DataInputStream.
 * toBytes writes the same four values through CIOUtil and then appends the user ID bytes. userId
 * is therefore sent but never parsed back here.
 */
package brirorio.wvp.messages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import brirorio.wvp.tools.CIOUtil;
import brirorio.wvp.tools.annotation.Description;
import brirorio.wvp.tools.annotation.Fields;

@Description(method = "WvpDataGps")
public class WvpDataGps extends WvpBinaryMessage {

	@Fields(name="Longitude", type="double")
	public double longitude;
	@Fields(name="Latitude", type="double")
	public double latitude;
	@Fields(name="Elevation", type="double")
	public double elevation;
	@Fields(name="Timestamp", type="long")
	public long timestamp;
	@Fields(name="UserId", type="String")
	public String userId;

	public WvpDataGps() {
		super(202);
	}

	@Override
	public void LoadByBytes(byte[] msgBody) {
		DataInputStream is = new DataInputStream(new ByteArrayInputStream(msgBody));
		try {
			// A body shorter than 32 bytes throws EOFException midway, leaving earlier fields
			// updated and later ones unchanged.
			longitude = is.readDouble();
			latitude = is.readDouble();
			elevation = is.readDouble();
			timestamp = is.readLong();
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
			CIOUtil.writeDouble(dos, longitude);
			CIOUtil.writeDouble(dos, latitude);
			CIOUtil.writeDouble(dos, elevation);
			CIOUtil.writeLong(dos, timestamp);
			// userId must be non-null; getBytes uses the platform default charset.
			CIOUtil.writeBytes(dos, userId.getBytes());
			dos.flush();

			bytes = output.toByteArray();
			output.close();
		}catch (IOException e) {
			e.printStackTrace();
		}
		return bytes;
	}
}
