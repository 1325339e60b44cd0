/*
 * Loads the VideoCodec native library when the class loads, logging rather than failing, and
 * exposes its init call.
 */
package brirorio.wvp.core;

import android.util.Log;

public final class SCCodec
{
	static
	{
		try 
		{
			System.loadLibrary("VideoCodec");
		}
		catch (UnsatisfiedLinkError e) 
		{
			Log.e("SCCodec", "SCCodec loadLibrary failed");
		}
	}
	
	public static native void init(String certificationFileHome);
}
