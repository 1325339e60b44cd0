/*
 * Splits numbers into big-endian byte arrays and builds them back, and every wider read is
 * composed from the 16-bit read.
 */
package brirorio.wvp.tools;

/**
 * Big-endian conversions between numbers and bytes, the order that DataInputStream reads.
 */
public class Util
{
	public static byte[] longToByte(long value)
	{
		byte[] result = new byte[8];
		for (int i = 0; i < 8; i++)
		{
			// Byte i takes the bits from 56-8i upward, so byte 0 holds the top byte and byte 7 the
			// lowest.
			result[i] = (byte) (value >>> (56 - 8 * i));
		}
		return result;
	}

	public static byte[] intToByteArray16(int value)
	{
		// Keeps only the low 16 bits, so 0x12345 gives {0x23, 0x45}.
		return new byte[] { (byte) (value >>> 8), (byte) value };
	}

	public static byte[] shortToByteArray(short value)
	{
		// A negative short widens with its sign bits, and the 16-bit cut drops them again, so -1
		// gives {0xFF, 0xFF}.
		return intToByteArray16(value);
	}

	public static byte[] intToByteArray32(int value)
	{
		return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value };
	}

	/**
	 * Unsigned: 0 to 65535.
	 */
	public static int bytesToInt16(byte[] bytes, int offset)
	{
		return ((bytes[offset] & 0xFF) << 8) | (bytes[offset + 1] & 0xFF);
	}

	public static int bytesToInt32(byte[] bytes, int offset)
	{
		// Shifting the high half into bit 31 makes values from 0x80000000 up come out negative,
		// which matches DataInputStream.readInt.
		return (bytesToInt16(bytes, offset) << 16) | bytesToInt16(bytes, offset + 2);
	}

	public static long bytesToInt64(byte[] bytes, int offset)
	{
		// The mask keeps the low half's sign bit from filling the top 32 bits.
		return ((long) bytesToInt32(bytes, offset) << 32) | (bytesToInt32(bytes, offset + 4) & 0xFFFFFFFFL);
	}

	public static int byteArrayToInt(byte[] bytes, int offset)
	{
		return bytesToInt32(bytes, offset);
	}

	public static long byteArrayToLong(byte[] bytes)
	{
		return bytesToInt64(bytes, 0);
	}

	public static short byteArrayToShort(byte[] bytes)
	{
		// The cast turns 0xFFFF back into -1.
		return (short) bytesToInt16(bytes, 0);
	}
}
