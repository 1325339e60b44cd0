/*
 * Callback interface whose single method receives a socket object and its IP string.
 */
package brirorio.wvp.core.interfaces;

public interface ISocketEventListener {
	public void OnDisconnect(Object socket,String ip);
}
