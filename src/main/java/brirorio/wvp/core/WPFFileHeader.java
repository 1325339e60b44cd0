/*
 * Builds the recording file header as bytes, in this order: the WVPF tag, start and end record
 * times, video and audio type bytes, width, height, then the display and author name fields.
 */
package brirorio.wvp.core;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import brirorio.wvp.tools.Util;

public class WPFFileHeader
{
	private final String WPF_IDENTIFIER = "WVPF";
	private final static String TAG = "WPFFileHeader";

	public long mStartRecordTime;
	public long mEndRecordTime; 

	public byte mVideoType; 
	public byte mAudioType; 

	public short mVideoWidth; 
	public short mVideoHeight; 

	public byte[] mDisplayName = new byte[64];
	public byte[] mAutherName = new byte[64];
	
	public byte[] Serialize() throws IOException
	{
		ByteArrayOutputStream bas = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bas);
		dos.write(WPF_IDENTIFIER.getBytes());
		Log.e(TAG, "start time:" + mStartRecordTime);
		dos.write(Util.longToByte(mStartRecordTime));
		dos.write(Util.longToByte(mEndRecordTime));
		dos.write(mVideoType);
		dos.write(mAudioType);
		dos.write(Util.shortToByteArray(mVideoWidth));
		dos.write(Util.shortToByteArray(mVideoHeight));
		// write(arr, 0, 64) always emits exactly 64 bytes, so short names are padded by the
		// array's zero fill; an array shorter than 64 throws IndexOutOfBoundsException.
		dos.write(mDisplayName, 0, 64);
		dos.write(mAutherName, 0, 64);
		byte[] result = bas.toByteArray();
		bas.close();
		dos.close();
		return result;
	}
}
