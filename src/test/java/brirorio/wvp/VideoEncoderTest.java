/*
 * Initialises the codec library and encodes three 176x144 NV21 frames with VideoEncoder. It checks
 * that the first output is an Annex B stream holding an SPS and an IDR slice, and that an unknown
 * handle gives -1. It then frees the encoder.
 */
package brirorio.wvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import brirorio.wvp.core.SCCodec;
import brirorio.wvp.core.VideoEncoder;

// Plain JUnit: a JNI library binds to one class loader, so no Robolectric test loads the codecs.
public class VideoEncoderTest
{
	@Test
	public void nv21FramesEncodeToH264()
	{
		SCCodec.init("certification/");
		int width = 176, height = 144;
		int encoder = VideoEncoder.init(width, height, 25, 15, 256, 23);
		assertTrue(encoder >= 1);
		// NV21 is a full luma plane plus half as many chroma bytes: 176*144*3/2 = 38016.
		byte[] frame = new byte[width * height * 3 / 2], out = new byte[200000];
		int firstLength = 0;
		byte[] first = null;
		for (int n = 0; n < 3; n++)
		{
			for (int i = 0; i < frame.length; i++)
			{
				// Luma is a diagonal ramp shifted by 16 each frame and chroma is a flat value, so
				// the frames differ and none is blank.
				frame[i] = (byte) (i < width * height ? (i % width + i / width + 8 * n) * 2 : 128 + n);
			}
			int length = VideoEncoder.encode(encoder, frame, frame.length, out, out.length);
			assertTrue(length > 0);
			if (n == 0)
			{
				// Cloned because later encodes reuse out.
				first = out.clone();
				firstLength = length;
			}
		}
		// The first output begins with the four-byte start code 00 00 00 01.
		assertEquals(1, first[3]);
		assertEquals(0, first[0] | first[1] | first[2]);
		boolean sps = false, idr = false;
		for (int i = 0; i + 3 < firstLength; i++)
		{
			if (first[i] == 0 && first[i + 1] == 0 && first[i + 2] == 1)
			{
				// The low five bits of the byte after a start code give the NAL unit type: 7 is an
				// SPS and 5 is an IDR slice.
				sps |= (first[i + 3] & 0x1F) == 7;
				idr |= (first[i + 3] & 0x1F) == 5;
			}
		}
		assertTrue(sps && idr);
		// encoder + 5 matches no live encoder in this test, and encode returns -1 for it.
		assertEquals(-1, VideoEncoder.encode(encoder + 5, frame, frame.length, out, out.length));
		VideoEncoder.destroy(encoder);
	}
}
