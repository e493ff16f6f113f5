/*
 * Wraps an Okio source and passes GIF bytes through unchanged, except that each graphic control
 * block with a delay below 2 hundredths of a second is rewritten to 10. Bytes are pulled from
 * upstream into an internal buffer and searched for GRAPHIC_CONTROL_HEADER. Data is copied to the
 * sink up to and including each match, and then the fields that follow are checked.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.ForwardingSource;

public final class GifTransparencyFixSource extends ForwardingSource {
    public static final ByteString GRAPHIC_CONTROL_HEADER = ByteString.Companion.decodeHex("0021F904");
    public final Buffer buffer = new Buffer();

    public GifTransparencyFixSource(BufferedSource source) {
        super(source);
    }

    /**
     * Tops the buffer up to byteCount bytes by reading only the shortfall; returns false if one
     * upstream read delivers less, including at end of stream.
     */
    public final boolean ensureBuffered(long byteCount) throws IOException {
        Buffer buffered;
        boolean available;
        if (this.buffer.size() >= byteCount) {
            available = true;
        } else {
            buffered = this.buffer;
            byteCount -= buffered.size();
            if (super.read(buffered, byteCount) == byteCount) {
                available = true;
            } else {
                available = false;
            }
        }

        return available;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        this.ensureBuffered(byteCount);
        Buffer buffered = this.buffer;
        // An empty buffer after refilling means end of stream, reported as -1; a request for 0
        // bytes returns 0 instead.
        if (buffered.size() == 0L) {
            if (byteCount == 0L) {
                return 0L;
            }

            return -1L;
        }

        long totalRead = 0L;
        while(true) {
            ByteString header = GRAPHIC_CONTROL_HEADER;
            long index = -1L;
            do {
                // Tries each occurrence of the header's first byte until the full four-byte header
                // matches at that index.
                index = buffered.indexOf(header.getByte(0), index + 1L);
            } while (index != -1L && (!this.ensureBuffered((long)header.size()) || !buffered.rangeEquals(index, header)));

            if (index == -1L) {
                if (totalRead < byteCount) {
                    long read = buffered.read(sink, byteCount - totalRead);
                    totalRead += Math.max(read, 0L);
                }

                if (totalRead == 0L) {
                    return -1L;
                }

                return totalRead;
            }

            totalRead += Math.max(buffered.read(sink, index + 4L), 0L);
            // A graphic control block with a frame delay below 2 is rewritten to a delay of 10.
            if (this.ensureBuffered(5L) && buffered.getByte(4L) == 0
                    && (((buffered.getByte(2L) & 255) << 8) | (buffered.getByte(1L) & 255)) < 2) {
                sink.writeByte(buffered.getByte(0L));
                sink.writeByte(10);
                sink.writeByte(0);
                buffered.skip(3L);
            }
        }
    }
}
