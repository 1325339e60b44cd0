/*
 * Binary message of type 7 whose body is an opaque byte array, kept as received and returned
 * unchanged.
 */
package brirorio.wvp.messages;

public class WvpDataBye extends WvpBinaryMessage {

    public WvpDataBye() {
        super(7);
    }

    public byte[] Param = new byte[4];

    @Override
    public void LoadByBytes(byte[] msgBody) {
        // The received array replaces the initial 4-byte one, so the body length follows the
        // input.
        Param = msgBody;
    }

    @Override
    public byte[] toBytes() {
        return Param;
    }

}
