/*
 * Static native video encoding calls; this class loads no library, so one must already be loaded
 * before the calls are used.
 */
package brirorio.wvp.core;

public final class VideoEncoder
{
	public native static int  init(int width, int height, int gop, int fps, int brs, int videoQuality);
	public native static int  encode(int encoder, byte[] in, int inLen, byte[] out, int outLen);
	public native static void destroy(int encoder);
}
