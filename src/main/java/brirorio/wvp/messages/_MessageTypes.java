/*
 * Integer type codes 0, 1 and 99 kept as plain constants.
 */
package brirorio.wvp.messages;

public class _MessageTypes {

    public static final int NONE = 0;

    public static final int GETWVPENGIN = 1;

    public static final int ALL = 99;

}
