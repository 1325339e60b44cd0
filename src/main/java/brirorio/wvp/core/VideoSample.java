/*
 * Pairs a media byte array with an int timestamp in public, mutable fields.
 */
package brirorio.wvp.core;

public class VideoSample
{
	public byte[] data = null;
	public int timestamp = 0;
	
	public VideoSample(byte[] data, int timestamp)
	{
		this.data = data;
		this.timestamp = timestamp;
	}
}
