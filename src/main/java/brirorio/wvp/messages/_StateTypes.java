/*
 * String state labels, each equal to its constant name, covering Offline, Online and
 * OnlineRecording plus the labels Info, Warning, Important and Custom.
 */
package brirorio.wvp.messages;

public class _StateTypes {

    public static final String None = "None";
    public static final String Offline = "Offline";
    public static final String Online = "Online";
    public static final String OnlineRecording = "OnlineRecording";
    public static final String Info = "Info";

    public static final String Warning = "Warning";
    public static final String Important = "Important";
    public static final String Custom = "Custom";
}
