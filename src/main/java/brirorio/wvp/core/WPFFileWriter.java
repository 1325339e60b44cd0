/*
 * Records a media stream into a .wvpf file named after the current time, and writes JPEG pictures
 * to separate .img files. Callers construct the writer, call WriteHeader once, pass each raw
 * message buffer to writeMediaSampleByteData, then call endRecord, which patches the header's
 * times and format bytes in place. If writeMediaSampleByteData was never called, endRecord deletes
 * the file instead.
 */
package brirorio.wvp.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import brirorio.wvp.messages.WvpDataMediaSample;
import brirorio.wvp.messages.WvpMessageHead;
import brirorio.wvp.messages.WvpMessageHelper;
import brirorio.wvp.messages._WvpMediaMessageTypes;
import brirorio.wvp.tools.ApplicationException;
import brirorio.wvp.tools.FileUtil;

public class WPFFileWriter
{

	private String mMediaFileDir, mPictureFileDir;
	private RandomAccessFile mFile;
	private String fileFullPath;
	private byte mAudioFormat = 0, mVideoFormat = 0;
	private byte[] mStartTimestamp = null, mEndTimestamp = new byte[8];
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
	private String displayName;

	private final String TAG = "WPFFileWriter";
	public final static String IMG_FILE_SURFIX = ".img";
	public final static String WVPF_FILE_SURFIX = ".wvpf";

	public WPFFileWriter(String mediaFileDir, String pictureFileDir) throws FileNotFoundException
	{
		mMediaFileDir = mediaFileDir;
		mPictureFileDir = pictureFileDir;
		displayName = sdf.format(new Date());
		// The directory is joined without a separator, so it needs a trailing one; writers created
		// within the same second get the same path, and "rw" opens an existing file without
		// truncating it.
		fileFullPath = mMediaFileDir + displayName + WVPF_FILE_SURFIX;
		try
		{
			// If opening fails, the trace is printed and the exception goes to the caller.
			mFile = new RandomAccessFile(new File(fileFullPath), "rw");
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
			throw e;
		}
	}

	public void WriteHeader(String autherName, short width, short height) throws IOException
	{
		WPFFileHeader header = new WPFFileHeader();
		// These are zeroed placeholders; endRecord overwrites the times at offset 4 and the type
		// bytes at offset 20.
		header.mStartRecordTime = 0;
		header.mEndRecordTime = 0;
		header.mVideoType = 0;
		header.mAudioType = 0;
		header.mVideoWidth = width;
		header.mVideoHeight = height;
		byte[] array = displayName.getBytes();
		// arraycopy throws if the name's bytes exceed the 64-byte header field.
		System.arraycopy(array, 0, header.mDisplayName, 0, array.length);
		array = autherName.getBytes();
		System.arraycopy(array, 0, header.mAutherName, 0, array.length);

		mFile.write(header.Serialize());
	}

	public void writeMediaSampleByteData(byte[] wvpMsgBuffer) throws IOException
	{
		// The first call keeps the first 8 body bytes as the start time; every call refreshes the
		// end time from the same position.
		if (mStartTimestamp == null)
		{
			mStartTimestamp = new byte[8];
			System.arraycopy(wvpMsgBuffer, WvpMessageHead.WVP_MSG_BODY_OFFSET, mStartTimestamp, 0, 8);
		}
		System.arraycopy(wvpMsgBuffer, WvpMessageHead.WVP_MSG_BODY_OFFSET, mEndTimestamp, 0, 8);

		byte mediaFormat = WvpDataMediaSample.getMediaSampleType(WvpMessageHead.WVP_MSG_BODY_OFFSET, wvpMsgBuffer);
		switch (mediaFormat)
		{
			// The last video and audio types seen are kept, and they are written only in
			// endRecord.
			case _WvpMediaMessageTypes.VIDEOH264:// 视频
			{
				mVideoFormat = mediaFormat;
				break;
			}
			case _WvpMediaMessageTypes.AUDIOG711:// 音频
			case _WvpMediaMessageTypes.AUDIOPCM8K:
			case _WvpMediaMessageTypes.AudioAMR475:
			case _WvpMediaMessageTypes.AudioAMR515:
			case _WvpMediaMessageTypes.AudioAMR59:
			case _WvpMediaMessageTypes.AudioAMR67:
			case _WvpMediaMessageTypes.AudioAMR74:
			case _WvpMediaMessageTypes.AudioAMR795:
			case _WvpMediaMessageTypes.AudioAMR102:
			case _WvpMediaMessageTypes.AudioAMR122:
			{
				mAudioFormat = mediaFormat;
				break;
			}
			case _WvpMediaMessageTypes.PICTUREJPEG:// 图片，单独写入图片文件，不写入录像文件
			{
				// With no picture directory, pictures are dropped and never reach the recording.
				if (mPictureFileDir == null)
				{
					return;
				}
				String pictureFilePath = null;
				FileOutputStream picsWriter = null;
				try
				{
					WvpDataMediaSample media = (WvpDataMediaSample) WvpMessageHelper.ConvertToWvpMessage(wvpMsgBuffer);
					if (media != null)
					{
						byte[] picByteArray = media.data;
						if (picByteArray == null || picByteArray.length <= 0)
						{
							return;
						}
						// Names have one-second resolution, so a second picture within the same
						// second replaces the first one's file.
						String fileName = sdf.format(new Date());
						pictureFilePath = mPictureFileDir + fileName + IMG_FILE_SURFIX;
						picsWriter = new FileOutputStream(pictureFilePath);
						picsWriter.write(picByteArray);
						picsWriter.flush();
					}
				}
				catch (ApplicationException e)
				{
					e.printStackTrace();
				}
				finally
				{
					if (picsWriter != null)
					{
						picsWriter.close();
					}
				}
				return;
			}
		}

		// Video, audio and any unlisted types are appended whole, message head included, at the
		// current file position.
		mFile.write(wvpMsgBuffer);
	}

	public void endRecord() throws IOException
	{
		// No sample was ever passed, so the header-only file is closed and removed.
		if (mStartTimestamp == null)
		{
			mFile.close();
			mFile = null;
			FileUtil.deleteFile(fileFullPath);
			return;
		}
		// Offset 4 skips the four-byte WVPF tag; offset 20 is 4 plus two 8-byte times, which lands
		// on the video and then the audio type byte.
		mFile.seek(4);
		mFile.write(mStartTimestamp);
		mFile.write(mEndTimestamp);
		mFile.seek(20);
		mFile.write(mVideoFormat);
		mFile.write(mAudioFormat);
		mFile.close();
		mFile = null;
	}
}
