/*
 * Deletes a file by path and returns File.delete's result, which is false when nothing was
 * removed.
 */
package brirorio.wvp.tools;

import java.io.File;

public class FileUtil
{
	/**
	 * 删除文件
	 */
	public static boolean deleteFile(String path)
	{
		return new File(path).delete();
	}
}
