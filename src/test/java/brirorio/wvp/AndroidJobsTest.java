/*
 * Robolectric tests for the code that needs Android. They cover a file block round trip through
 * its framed form, WvpDataKeyValue storing values in SharedPreferences and flagging them, and
 * WPFFileWriter recording. The writer tests build framed media samples with sample, write them
 * after a header, then inspect the finished record and the pictures folder.
 */
package brirorio.wvp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import brirorio.wvp.core.WPFFileWriter;
import brirorio.wvp.messages.WvpDataFileBlock;
import brirorio.wvp.messages.WvpDataKeyValue;
import brirorio.wvp.messages.WvpDataMediaSample;
import brirorio.wvp.messages.WvpMessageHelper;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void fileBlockFramedReadsBack() throws Exception
	{
		WvpDataFileBlock sent = new WvpDataFileBlock();
		sent.Session = 5;
		sent.TotalBlockCount = 3;
		sent.BlockIndex = 2;
		sent.BlockData = new byte[] { 9, 8, 7 };
		// The no-argument toFullMessageBytes gives a whole frame, which ConvertToWvpMessage
		// accepts directly.
		WvpDataFileBlock got = (WvpDataFileBlock) WvpMessageHelper.ConvertToWvpMessage(sent.toFullMessageBytes());
		assertEquals(5, got.Session);
		assertEquals(3, got.TotalBlockCount);
		assertEquals(2, got.BlockIndex);
		assertArrayEquals(sent.BlockData, got.BlockData);
	}

	@Test
	public void keyValueStoresAndFlagsOnlyNewValues()
	{
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("wvp", Context.MODE_PRIVATE);
		WvpDataKeyValue kv = new WvpDataKeyValue();
		kv.Key = "server";
		kv.Value = "v1";
		// The first call stores a value the preferences lack and sets needUpdate; repeating it
		// with the same value clears the flag.
		kv.ResetKeyValue(prefs);
		assertTrue(kv.needUpdate());
		assertEquals("v1", prefs.getString("server", null));
		kv.ResetKeyValue(prefs);
		assertFalse(kv.needUpdate());
	}

	private static byte[] sample(long timestamp, int type, byte[] data)
	{
		WvpDataMediaSample m = new WvpDataMediaSample();
		m.timestamp = timestamp;
		m.mediaMessageTypes = type;
		m.data = data;
		return m.toFullMessageBytes();
	}

	@Test
	public void writerRecordsSamplesAndPatchesHeader() throws Exception
	{
		File media = tmp.newFolder("media"), pictures = tmp.newFolder("pictures");
		WPFFileWriter writer = new WPFFileWriter(media.getPath() + File.separator, pictures.getPath() + File.separator);
		writer.WriteHeader("author", (short) 176, (short) 144);
		// The samples of types 1 and 20 go into the record. The type 10 sample written between
		// them does not; it becomes the only file in pictures and holds just its data bytes {6,
		// 6}.
		byte[] video = sample(1000, 1, new byte[] { 1, 2, 3 }), audio = sample(2000, 20, new byte[] { 4, 5 });
		writer.writeMediaSampleByteData(video);
		writer.writeMediaSampleByteData(sample(1500, 10, new byte[] { 6, 6 }));
		writer.writeMediaSampleByteData(audio);
		writer.endRecord();

		File[] recorded = media.listFiles();
		assertEquals(1, recorded.length);
		try (RandomAccessFile f = new RandomAccessFile(recorded[0], "r"))
		{
			// The record is 154 bytes plus the full framed video and audio samples, so the stored
			// samples keep their framing.
			assertEquals(154 + video.length + audio.length, f.length());
			// From offset 4 the header holds the video's timestamp 1000 and the audio's timestamp
			// 2000 as longs, followed by the type bytes 1 and 20.
			f.seek(4);
			assertEquals(1000, f.readLong());
			assertEquals(2000, f.readLong());
			assertEquals(1, f.readByte());
			assertEquals(20, f.readByte());
		}
		File[] pics = pictures.listFiles();
		assertEquals(1, pics.length);
		assertTrue(pics[0].getName().endsWith(WPFFileWriter.IMG_FILE_SURFIX));
		assertArrayEquals(new byte[] { 6, 6 }, Files.readAllBytes(pics[0].toPath()));
	}

	@Test(expected = FileNotFoundException.class)
	public void writerInMissingFolderThrows() throws Exception
	{
		// The constructor throws at once when the media folder does not exist, before any header
		// is written.
		new WPFFileWriter(new File(tmp.getRoot(), "missing").getPath() + File.separator, null);
	}

	@Test
	public void writerWithoutSamplesDeletesItsFile() throws Exception
	{
		File media = tmp.newFolder("empty");
		WPFFileWriter writer = new WPFFileWriter(media.getPath() + File.separator, null);
		writer.WriteHeader("author", (short) 176, (short) 144);
		// A header alone does not survive endRecord: with no samples written, the folder ends up
		// empty.
		writer.endRecord();
		assertEquals(0, media.listFiles().length);
	}
}
