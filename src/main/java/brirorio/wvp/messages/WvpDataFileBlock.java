/*
 * Binary message of type 204 carrying one block of a transfer. The body is a 16-byte header of
 * four ints (session, total block count, block index, data length), followed by that many data
 * bytes. toBytes writes the ints with DataOutputStream, and LoadByBytes reads them back through
 * Util.byteArrayToInt.
 */
package brirorio.wvp.messages;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import brirorio.wvp.tools.Util;
import brirorio.wvp.tools.annotation.Fields;

public class WvpDataFileBlock extends WvpBinaryMessage {

    @Fields(name="Session", type="int")
    public int Session;
    @Fields(name="TotalBlockCount", type="int")
    public int TotalBlockCount;
    @Fields(name="BlockIndex", type="int")
    public int BlockIndex;
    @Fields(name="BlockData", type="byte[]")
    public byte[] BlockData;

    public WvpDataFileBlock() {
        super(204);
    }

    @Override
    public void LoadByBytes(byte[] msgBody) {
        DataInputStream is = new DataInputStream(new ByteArrayInputStream(msgBody));
        try {
            byte[] value = new byte[16];
            // read rather than readFully, so a body shorter than 16 bytes leaves the remaining
            // header bytes zero instead of throwing.
            is.read(value, 0, value.length);
            Session = Util.byteArrayToInt(value, 0);
            TotalBlockCount = Util.byteArrayToInt(value, 4);
            BlockIndex = Util.byteArrayToInt(value, 8);
            int length = Util.byteArrayToInt(value, 12);
            Log.e("wvpdata file block","length:" + length);
            // The bound keeps the allocation non-negative and no larger than what remains; for
            // example, a 26-byte body leaves 10 bytes, so a length of 10 passes and 11 is
            // rejected.
            if (length < 0 || length > is.available()) {
                throw new IOException("block length out of range: " + length);
            }
            BlockData = new byte[length];
            is.readFully(BlockData);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public byte[] toBytes() {
        byte[] bytes = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(output);
            dos.writeInt(Session);
            dos.writeInt(TotalBlockCount);
            dos.writeInt(BlockIndex);
            // BlockData must be non-null here; its length is written as the fourth header int so
            // LoadByBytes knows how much to read.
            dos.writeInt(BlockData.length);

            dos.write(BlockData, 0, BlockData.length);

            bytes = output.toByteArray();

            dos.close();
            output.close();
        }catch (IOException e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
