/*
 * Static wrappers that hand each value straight to the DataOutputStream, so every multi-byte
 * number is written high byte first.
 */
package brirorio.wvp.tools;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Writes values in the big-endian order that the messages' LoadByBytes read back.
 */
public class CIOUtil
{
	public static void writeInt(DataOutputStream dos, int value) throws IOException
	{
		dos.writeInt(value);
	}

	public static void writeLong(DataOutputStream dos, long value) throws IOException
	{
		dos.writeLong(value);
	}

	public static void writeDouble(DataOutputStream dos, double value) throws IOException
	{
		dos.writeDouble(value);
	}

	/**
	 * Writes only the array's bytes with no length prefix, so the reader has to learn the length
	 * some other way.
	 */
	public static void writeBytes(DataOutputStream dos, byte[] value) throws IOException
	{
		dos.write(value);
	}
}
