/*
 * Wraps a DataInputStream but decodes multi-byte values itself, so the byteOrder field, read on
 * every call, decides byte order. Multi-byte reads pull raw bytes with read(), combine them, and
 * call StreamErrors.throwEof if any byte came back as -1. readChar, readFloat and readDouble build
 * on the short, int and long decoders. position is advanced by the value's size before the bytes
 * are read. skipFully falls back to reading into a lazily created buffer when skip makes no
 * progress.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

/**
 * Input stream that reads primitive values in either big or little endian byte order
 * and counts the bytes consumed. Mark, reset and skipBytes are not supported.
 *
 */
public class ByteOrderDataInputStream extends InputStream implements DataInput {

	public static final ByteOrder LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;
	public static final ByteOrder BIG_ENDIAN = ByteOrder.BIG_ENDIAN;

	public final DataInputStream stream;
	/**
	 * Public and mutable. Each read checks it, so changing it between calls switches the order for
	 * later values only.
	 */
	public ByteOrder byteOrder = BIG_ENDIAN;

	public ByteOrderDataInputStream(InputStream byteInputStream) {
		this(byteInputStream, BIG_ENDIAN);
	}

	public ByteOrderDataInputStream(InputStream inputStream, ByteOrder byteOrder) {
		this.stream = new DataInputStream(inputStream);
		stream.mark(0);
		this.position = 0;
		this.byteOrder = byteOrder;
	}

	public ByteOrderDataInputStream(byte[] data) {
		this(new ByteArrayInputStream(data), BIG_ENDIAN);
	}

	// Number of bytes consumed so far
	public int position;


	/**
	 * Allocated on the first skip that needs the read fallback, then reused by later skips.
	 */
	public byte[] skipBuffer;

	/**
	 * Completely skip n bytes.
	 *
	 * @param n the number of bytes to be skipped
	 * @throws IOException EOFException thrown if end of stream was reached.
	 */
	public final void skipFully(final int n) throws IOException {
		int skippedBytes = 0;
		while (skippedBytes < n) {
			final int toSkip = n - skippedBytes;
			// skip may move fewer bytes than asked, so the loop repeats until n is reached. toSkip
			// fits in an int, so the returned count does too.
			int skipped = (int) stream.skip(toSkip);
			if (skipped <= 0) {
				// The skip function returned 0, this likely means that we reached the EOF.
				// Read the bytes instead and discard them.
				if (skipBuffer == null) {
					skipBuffer = new byte[8192]; // 8k buffer
				}
				// Read a maximum of 8k at a time
				final int readSize = Math.min(skipBuffer.length, toSkip);
				// Reading tells a real end of stream (-1) apart from skip merely returning 0.
				final int read = stream.read(skipBuffer, 0, readSize);
				if (read != -1) {
					skipped = read;
				} else {
					throw new EOFException("Reached EOF while skipping " + n + " bytes.");
				}
			}

			// Count it towards the bounds
			skippedBytes += skipped;
		}

		// Adjust the position
		position += skippedBytes;
	}


	//////////////////////////////////////////////////////////////////////////////
	// InputStream functions
	//////////////////////////////////////////////////////////////////////////////

	@Override
	public final int available() throws IOException {
		return stream.available();
	}

	@Override
	public final void mark(int readlimit) {
		throw new UnsupportedOperationException("Mark is currently unsupported");
	}

	@Override
	public final int read() throws IOException {
		++position;
		return stream.read();
	}

	//////////////////////////////////////////////////////////////////////////////
	// DataInput functions
	//////////////////////////////////////////////////////////////////////////////

	@Override
	public final boolean readBoolean() throws IOException {
		++position;
		return stream.readBoolean();
	}

	@Override
	public final byte readByte() throws IOException {
		++position;
		int ch = stream.read();
		if (ch >= 0) {
			return (byte) ch;
		} else {
			StreamErrors.throwEof();
			return 0;
		}
	}

	@Override
	public final char readChar() throws IOException {
		// Reuses the unsigned short decoder, so chars follow byteOrder too.
		return (char) readUnsignedShort();
	}

	@Override
	public final double readDouble() throws IOException {
		return Double.longBitsToDouble(readLong());
	}

	@Override
	public final float readFloat() throws IOException {
		return Float.intBitsToFloat(readInt());
	}

	@Override
	public final void readFully(byte[] b) throws IOException {
		position += b.length;
		stream.readFully(b);
	}

	@Override
	public final int readInt() throws IOException {
		position += 4;
		InputStream inputStream = stream;
		int ch1 = inputStream.read();
		int ch2 = inputStream.read();
		int ch3 = inputStream.read();
		int ch4 = inputStream.read();
		int val;
		// Valid bytes are 0 to 255, so the OR is negative only when at least one read returned -1.
		// For example, 0x12 | 0x34 | -1 | 0x56 is negative.
		if ((ch1 | ch2 | ch3 | ch4) >= 0) val = ch4;
		else {
			StreamErrors.throwEof();
			return 0;
		}

		if (byteOrder == LITTLE_ENDIAN){
			// For bytes 01 02 03 04, little endian gives 0x04030201 and big endian gives
			// 0x01020304.
			return ((val << 24) + (ch3 << 16) + (ch2 << 8) + (ch1));
		}
		else if (byteOrder == BIG_ENDIAN){
			return ((ch1 << 24) + (ch2 << 16) + (ch3 << 8) + val);
		}else{
			// ByteOrder has only these two constants, so this branch is reached only when
			// byteOrder is null.
			BindingPreconditions.throwIOException(byteOrder, "Invalid byte order: ");
		}
		return 0;
	}

	@Override
	public final String readLine() {
		// Not supported.
		return null;
	}

	@Override
	public final long readLong() throws IOException {
		position += 8;
		InputStream inputStream = stream;
		int ch1 = inputStream.read();
		int ch2 = inputStream.read();
		int ch3 = inputStream.read();
		int ch4 = inputStream.read();
		int ch5 = inputStream.read();
		int ch6 = inputStream.read();
		int ch7 = inputStream.read();
		int ch8 = inputStream.read();
		int val;
		if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) >= 0) {
			val = ch8;
		} else {
			StreamErrors.throwEof();
			return 0;
		}

		if (byteOrder == LITTLE_ENDIAN){
			// Each byte is widened to long before shifting; an int shifted by 56 would shift by 56
			// mod 32 and lose the high bytes.
			return (((long) val << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) + ((long) ch5 << 32) + ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + (long) ch1);
		}
		else if (byteOrder == BIG_ENDIAN){
			return (((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) + ((long) ch4 << 32) + ((long) ch5 << 24) + ((long) ch6 << 16) + ((long) ch7 << 8) + (long) val);
		}else{
			BindingPreconditions.throwIOException(byteOrder, "Invalid byte order: ");
		}

		return 0;

	}

	@Override
	public final short readShort() throws IOException {
		position += 2;
		InputStream inputStream = stream;
		int ch1 = inputStream.read();
		int ch2 = inputStream.read();
		int val;
		if ((ch1 | ch2) >= 0) val = ch2;
		else {
			StreamErrors.throwEof();
			return 0;
		}

		if (byteOrder == LITTLE_ENDIAN){
			// The cast to short sign-extends. Little-endian bytes 01 80 form 0x8001, which is
			// -32767; bytes FF 7F give 32767.
			return (short) ((val << 8) + (ch1));
		}
		else if (byteOrder == BIG_ENDIAN){
			return (short) ((ch1 << 8) + (val));
		}else{
			BindingPreconditions.throwIOException(byteOrder, "Invalid byte order: ");
		}

		return 0;
	}


	@Override
	final public String readUTF() throws IOException {
		position += 2;
		// The length prefix is read by the inner stream, which is always big endian, whatever
		// byteOrder says.
		final int utflen = stream.readUnsignedShort();
		// The two length bytes are rebuilt in front of the data so a fresh DataInputStream can
		// decode the modified UTF-8 with its own readUTF.
		final byte[] utf = new byte[utflen + 2];
		utf[0] = (byte) (utflen >>> 8);
		utf[1] = (byte) utflen;
		stream.readFully(utf, 2, utflen);
		position += utflen;
		return new DataInputStream(new ByteArrayInputStream(utf)).readUTF();
	}


	@Override
	public final int readUnsignedByte() throws IOException {
		++position;
		return stream.readUnsignedByte();
	}


	@Override
	public final int readUnsignedShort() throws IOException {
		position += 2;
		InputStream inputStream = stream;
		int ch1 = inputStream.read();
		int ch2 = inputStream.read();
		int val;
		if ((ch1 | ch2) >= 0) val = ch2;
		else {
			StreamErrors.throwEof();
			return 0;
		}

		if (byteOrder == LITTLE_ENDIAN){
			// No cast is applied, so the result stays in 0 to 65535; bytes FF FF give 65535.
			return ((val << 8) + (ch1));
		}
		else if (byteOrder == BIG_ENDIAN){
			return ((ch1 << 8) + (val));
		}else{
			BindingPreconditions.throwIOException(byteOrder, "Invalid byte order: ");
		}

		return 0;
	}


	@Override
	public final void reset() {
		throw new UnsupportedOperationException("Reset is currently unsupported");
	}

	@Override
	public final int skipBytes(int n) {
		throw new UnsupportedOperationException("skipBytes is currently unsupported");
	}

	@Override
	public final void readFully(byte[] b, int off, int len) throws IOException {
		// len is counted before reading, the same way the other readFully counts b.length.
		position += len;
		stream.readFully(b, off, len);
	}

	@Override
	public final int read(byte[] b, int off, int len) throws IOException {
		int read = stream.read(b, off, len);
		position += read;
		return read;
	}

}
