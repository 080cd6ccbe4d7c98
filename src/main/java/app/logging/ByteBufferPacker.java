/*
 * Serialises fields into a little-endian ByteBuffer whose first two bytes hold the total message
 * length, and parses fields back out of one. Writers append at the current position after the
 * header. marshall then stamps the length and copies the message out, and clear rewinds to just
 * past the header for reuse. Reading starts with setBytes, which wraps an incoming array and skips
 * its header; the read methods then consume fields in the order they were written. Byte arrays,
 * strings and string lists use a two-byte count, while writeBytes and the int and short array
 * forms use a four-byte count.
 */
package app.logging;

import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class ByteBufferPacker {
    /**
     * Equal to the capacity the constructor allocates, though the constructor uses the literal
     * rather than this field.
     */
    public static final int BUFFER_SIZE = 8192;
    /**
     * Public and replaced by setBuffer, assignBuffer or setBytes, so every read or write acts on
     * whichever buffer is current.
     */
    public ByteBuffer buffer;

    public ByteBufferPacker() {
        // A fixed 8192-byte heap buffer; a write past its end throws BufferOverflowException
        // instead of growing it.
        this.buffer = ByteBuffer.allocate(8192);
        // Needed because ByteBuffer defaults to big-endian; setBytes repeats it for wrapped
        // arrays.
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Leave room for the two-byte length header.
        ((Buffer) this.buffer).position(2);
    }

    /**
     * Consumes everything from the current position to the limit, so nothing is left to read
     * afterwards.
     */
    public byte[] readRemainingBytes() {
        byte[] bytes = new byte[this.buffer.remaining()];
        this.buffer.get(bytes);
        return bytes;
    }

    public Boolean readBoolean() {
        // Only the byte 1 reads as true; 0 and every other value read as false.
        if (this.buffer.get() == (byte)1) {
            return true;
        }
        return false;
    }

    public byte readByte() {
        return this.buffer.get();
    }

    public byte[] readByteArray() {
        // The count is a signed short, so a stored length above 32767 reads as negative and yields
        // an empty array without consuming the payload; this pairs with writeShortBytes.
        int n = this.buffer.getShort();
        byte[] bytes = new byte[]{};
        if (n > 0) {
            bytes = new byte[n];
            this.buffer.get(bytes);
        }
        return bytes;
    }

    public byte[] readLargeBytes() {
        // Pairs with the four-byte count from writeBytes; unlike readByteArray, a zero or negative
        // count returns null, not an empty array.
        int n = this.buffer.getInt();
        byte[] bytes = null;
        if (n > 0) {
            bytes = new byte[n];
            this.buffer.get(bytes);
        }
        return bytes;
    }

    public int readInt() {
        return this.buffer.getInt();
    }

    public long readLong() {
        return this.buffer.getLong();
    }

    public int[] readIntArray() {
        // A negative count makes the allocation throw NegativeArraySizeException; this pairs with
        // writeIntArray and writeIntegerArray.
        int n = this.readInt();
        int[] values = new int[n];
        for (int i = 0; i < n; ++i) {
            values[i] = this.readInt();
        }
        return values;
    }

    public short readShort() {
        return this.buffer.getShort();
    }

    public short[] readShortArray() {
        int n = this.readInt();
        short[] values = new short[n];
        for (int i = 0; i < n; ++i) {
            values[i] = this.readShort();
        }
        return values;
    }

    public String readStringLatin1() {
        String empty = "";
        // A zero or negative two-byte count returns an empty string without reading any further
        // bytes.
        int n = this.buffer.getShort();
        if (n <= 0) return empty;
        byte[] bytes = new byte[n];
        this.buffer.get(bytes);
        try {
            return new String(bytes, "ISO-8859-1");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    public String readStringUtf8() {
        String empty = "";
        // Decodes as UTF-8, which matches the output of writeString only when the platform default
        // charset is UTF-8.
        int n = this.buffer.getShort();
        if (n <= 0) return empty;
        byte[] bytes = new byte[n];
        this.buffer.get(bytes);
        try {
            return new String(bytes, "utf-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void writeBoolean(Boolean value) {
        // Unboxes the value, so a null Boolean throws NullPointerException; true writes 1 and
        // false writes 0.
        int n = value != false ? 1 : 0;
        this.buffer.put((byte)n);
    }

    public void writeByte(byte value) {
        this.buffer.put(value);
    }

    public void writeBytes(byte[] bytes) {
        // Writes a four-byte length followed by the raw bytes, which readLargeBytes reads back.
        this.buffer.putInt(bytes.length);
        this.buffer.put(bytes);
    }

    public void writeInt(int n) {
        this.buffer.putInt(n);
    }

    public void writeIntegerArray(Integer[] values) {
        // A null array writes count 0, the same as an empty array, so a reader cannot tell the two
        // apart.
        if (values == null) {
            this.writeInt(0);
            return;
        }
        int n = values.length;
        this.writeInt(n);
        for (int i = 0; i < n; ++i) {
            // Each element is unboxed, so a null entry throws NullPointerException.
            this.writeInt(values[i]);
        }
    }

    public void writeIntArray(int[] values) {
        if (values == null) {
            this.writeInt(0);
            return;
        }
        int n = values.length;
        this.writeInt(n);
        for (int i = 0; i < n; ++i) {
            this.writeInt(values[i]);
        }
    }

    public void writeShortBytes(byte[] bytes) {
        // The length is cut to 16 bits, so 40000 bytes, for example, store a prefix that reads
        // back as -25536.
        this.buffer.putShort((short)bytes.length);
        this.buffer.put(bytes);
    }

    public void writeDouble(double d) {
        this.buffer.putDouble(d);
    }

    public void writeShort(short s) {
        this.buffer.putShort(s);
    }

    public void writeShortArray(short[] values) {
        if (values == null) {
            this.writeInt(0);
            return;
        }
        int n = values.length;
        this.writeInt(n);
        for (int i = 0; i < n; ++i) {
            this.writeShort(values[i]);
        }
    }

    public void writeLong(long l) {
        this.buffer.putLong(l);
    }

    /**
     * A null list writes a two-byte zero count, the same width as a non-null list's count.
     */
    public void writeStringList(ArrayList<String> list) {
        if (list == null) {
            this.writeShort((short)0);
            return;
        }
        int n = list.size();
        this.writeShort((short)n);
        for (int i = 0; i < n; ++i) {
            // getBytes uses the platform default charset, and a null element throws
            // NullPointerException.
            this.writeShortBytes(list.get((int)i).getBytes());
        }
    }

    public void writeString(String text) {
        if (text == null) {
            this.buffer.putShort((short)0);
            return;
        }
        // The prefix counts encoded bytes, not characters; an empty string writes only the zero
        // prefix.
        this.buffer.putShort((short)text.getBytes().length);
        if (text.getBytes().length <= 0) return;
        this.buffer.put(text.getBytes());
    }

    /**
     * Moves the write position back to just after the two-byte length header, so the next
     * fields overwrite the old ones.
     */
    public void clear() {
        ((Buffer) this.buffer).position(2);
    }

    public void setBuffer(ByteBuffer byteBuffer) {
        // Swaps in the buffer as it is, keeping its own byte order and position, so the caller
        // must set little-endian order and position it.
        this.buffer = byteBuffer;
    }

    public void assignBuffer(ByteBuffer byteBuffer) {
        // Behaves exactly like setBuffer.
        this.buffer = byteBuffer;
    }

    public ByteBuffer getBuffer() {
        return this.buffer;
    }

    public void setBytes(byte[] bytes) {
        // The wrapped buffer shares the given array, so later writes through this packer change
        // that array.
        this.buffer = ByteBuffer.wrap(bytes);
        this.buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Reads past the two-byte length header so that the next read returns the first field.
        this.readShort();
    }

    public byte[] marshall() {
        // Store the total length in the header, then copy out everything written so far.
        short s = (short)this.buffer.position();
        // An absolute put, so stamping the header does not move the position.
        this.buffer.putShort(0, s);
        byte[] bytes = new byte[s];
        ((Buffer) this.buffer).position(0);
        // Leaves the position at the end of the message, so clear must run before a new message is
        // written.
        this.buffer.get(bytes);
        return bytes;
    }
}
