/*
 * Integer result codes 0 to 5 in order from NONE to CONNECTED, plus ALL set to 0xFFFF, well above
 * them.
 */
package brirorio.wvp.messages;

public class _LinkResults {

    public static final int NONE = 0x000000;
    public static final int TIMEOUT = 0x000001;
    public static final int LINEBUSY = 0x000002;
    public static final int REFUSE = 0x000003;
    public static final int OFFLINE = 0x000004;
    public static final int CONNECTED = 0x000005;
    public static final int ALL=0x00ffff;
}
