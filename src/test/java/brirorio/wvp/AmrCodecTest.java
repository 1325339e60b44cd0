/*
 * Encodes 320 samples of a 440 Hz sine at 8000 Hz, which is two 160-sample frames, and checks the
 * encoded size and each frame's first byte. It then decodes and checks that the second frame is
 * loud and close to 440 Hz.
 */
package brirorio.wvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import brirorio.wvp.core.AmrCodec;

// Plain JUnit: a JNI library binds to one class loader, so no Robolectric test loads AmrCodec.
public class AmrCodecTest
{
	private static short[] tone(int samples)
	{
		short[] pcm = new short[samples];
		for (int i = 0; i < samples; i++)
		{
			pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 8000.0));
		}
		return pcm;
	}

	@Test
	public void toneEncodesToFramesAndDecodesBack()
	{
		AmrCodec codec = AmrCodec.getInstance();
		byte[] amr = new byte[64];
		// At MR122 each frame takes 32 bytes, so two frames take 64.
		assertEquals(64, codec.AmrEncode(AmrCodec.MR122, tone(320), 0, 320, amr));
		// Each frame starts with the mode shifted left by 3 with bit 0x04 set, so this byte
		// appears at offsets 0 and 32.
		byte toc = (byte) (AmrCodec.MR122 << 3 | 0x04);
		assertEquals(toc, amr[0]);
		assertEquals(toc, amr[32]);

		short[] pcm = new short[320];
		codec.AmrDecode(amr, 0, 64, pcm);
		long energy = 0;
		int crossings = 0;
		// Skips the first frame. Over 159 samples, 440 Hz at 8000 Hz gives about 8.7 cycles, or
		// about 17 zero crossings, hence the range 14 to 21.
		for (int i = 161; i < 320; i++)
		{
			energy += pcm[i] * pcm[i];
			if ((pcm[i - 1] < 0) != (pcm[i] < 0))
				crossings++;
		}
		// A sine of amplitude 8000 has an RMS near 5657, well above the threshold of 1000.
		assertTrue("decoded second frame is silent", Math.sqrt(energy / 159.0) > 1000);
		assertTrue("not a 440 Hz tone: " + crossings + " zero crossings", crossings >= 14 && crossings <= 21);

		// At MR475 each frame takes 13 bytes, so two frames take 26.
		assertEquals(26, codec.AmrEncode(AmrCodec.MR475, tone(320), 0, 320, new byte[64]));
	}
}
