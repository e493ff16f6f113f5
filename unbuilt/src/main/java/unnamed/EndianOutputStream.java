/*
 * Writes bytes, shorts and ints to a wrapped stream in a chosen byte order. Little-endian sends
 * the least significant byte first and big-endian the most significant byte first. Array writes
 * bypass FilterOutputStream and go straight to the wrapped stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianOutputStream extends FilterOutputStream {

    public final OutputStream out;
    public ByteOrder byteOrder;

    public EndianOutputStream(OutputStream out, ByteOrder byteOrder) {
        super(out);
        this.out = out;
        this.byteOrder = byteOrder;
    }

    public final void writeByte(int b) throws IOException {
        out.write(b);
    }

    /**
     * For 0x12345678, little-endian writes 78 56 34 12 and big-endian writes 12 34 56 78. Any
     * other byteOrder, including null, writes nothing.
     */
    public final void writeInt(int i) throws IOException {
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            out.write((i) & 0xFF);
            out.write((i >>> 8) & 0xFF);
            out.write((i >>> 16) & 0xFF);
            out.write((i >>> 24) & 0xFF);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            out.write((i >>> 24) & 0xFF);
            out.write((i >>> 16) & 0xFF);
            out.write((i >>> 8) & 0xFF);
            out.write((i) & 0xFF);
        }
    }

    /**
     * The sign extension of a negative short is masked away: (short)0xFF80 in little-endian writes
     * 80 FF.
     */
    public final void writeShort(short s) throws IOException {
        if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            out.write((s) & 0xFF);
            out.write((s >>> 8) & 0xFF);
        } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            out.write((s >>> 8) & 0xFF);
            out.write((s) & 0xFF);
        }
    }

    /**
     * Overriding both array writes stops FilterOutputStream from falling back to writing one byte
     * at a time.
     */
    @Override
    public final void write(byte[] b) throws IOException {
        out.write(b);
    }

    @Override
    public final void write(byte[] b, int startingAtIndex, int length) throws IOException {
        out.write(b, startingAtIndex, length);
    }
}
