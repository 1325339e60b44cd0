/*
 * String constants for resource kinds; the values are mixed case, so FILE holds "File", and text
 * compared against them must use that casing.
 */
package brirorio.wvp.messages;

public class _ResourceTypes {

    public  static final String NONE="None";

    public static final String FILE="File";

    public static final String CONTACTS="Contacts";

    public static final String CHANNEL="Channel";

    public static final String SERVICE="Service";

    public static final String ALL="All";

    public static final String RESOURCELIST="ResourceList";

    public static final String STATE="State";
}
