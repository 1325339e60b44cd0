package brirorio.wvp.core;

public class AmrCodec
{
	public static final int MR475 = 0;// 4.75 kbps
	public static final int MR515 = 1;// 5.15 kbps
	public static final int MR59 = 2;// 5.90 kbps
	public static final int MR67 = 3;// 6.70 kbps
	public static final int MR74 = 4;// 7.40 kbps
	public static final int MR795 = 5;// 7.95 kbps
	public static final int MR102 = 6;// 10.2 kbps
	public static final int MR122 = 7;// 12.2 kbps
	public static final int MRDTX = 8; // SID
	public static AmrCodec amrCodec = null;

	/*加载jni编译的库文件*/
	static
	{
		// If loading fails, the error is only printed and the class still loads. Any later native
		// call then throws UnsatisfiedLinkError.
		try
		{
			// 调用动态库
			System.loadLibrary("amrcodec");
		}
		catch (UnsatisfiedLinkError ule)
		{
			System.out.println("调用jni失败:" + ule.toString());
		}
	}

	/*单例模式，首次获取时初始化编码和解码库*/
	private AmrCodec()
	{

	}

	/**
	 * The first call creates the instance and runs both native init routines. Later calls return
	 * the same object and never re-initialize.
	 */
	public static AmrCodec getInstance()
	{
		if (amrCodec == null)
		{
			amrCodec = new AmrCodec();
			amrCodec.AmrEncodeInit();
			amrCodec.AmrDecodeInit();
		}
		return amrCodec;
	}

	// amr编码库初始化
	public native void AmrEncodeInit();

	/**
	 * 编码接口
	 * 
	 * @param mode 编码模式，<br/>AmrCodec.MR475<br/> AmrCodec.MR515<br/> AmrCodec.MR59<br/> AmrCodec.MR67<br/> AmrCodec.MR74<br/> AmrCodec.MR795<br/> AmrCodec.MR102<br/> AmrCodec.MR122
	 * @param speech 待编码声音数据
	 * @param frameOffset 在待编码声音数据里面的偏移
	 * @param frameSize 待编码声音数据长度
	 * @param dataOut 输出编码后的数据的buffer，调用此接口前请确定buffer的大小
	 * @return 编码后的数据字节数
	 */
	public native int AmrEncode(int mode, short[] speech, int frameOffset, int frameSize, byte[] dataOut);

	// 编码库注销
	public native void AmrEncodeExit();

	// 解码库初始化
	public native void AmrDecodeInit();

	/**
	 * 解码接口
	 * 
	 * @param amrData 待解码编码数据
	 * @param bufferOffset 编码数据偏移量
	 * @param count 待解码数据长度
	 * @param pcmData 输出解码后的数据的buffer，调用此接口前请确定buffer的大小
	 */
	public native void AmrDecode(byte[] amrData, int bufferOffset, int count, short[] pcmData);

	// 解码库注销
	public native void AmrDecdeExit();
}
