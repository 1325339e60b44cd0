/*
 * Event carrying its source plus an optional exception; Error stays null when none is given.
 */
package brirorio.wvp.core;

import java.util.EventObject;

public class SocketEventObject extends EventObject
{
	public Exception Error = null;
	
	public SocketEventObject(Object source, Exception error)
	{
		super(source);
		this.Error = error;
	}

}
