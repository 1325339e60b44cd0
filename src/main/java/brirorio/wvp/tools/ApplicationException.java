/*
 * A checked exception that carries only a message. The tests expect it when a frame lacks the WM01
 * head or the head is cut short.
 */
package brirorio.wvp.tools;

/**
 * 应用异常，例如非法的Wvp消息数据
 */
public class ApplicationException extends Exception
{
	private static final long serialVersionUID = 1L;

	public ApplicationException(String message)
	{
		super(message);
	}
}
