/*
 * Holds the parts of an HTTP response stored beside a cached body (send and receive times, whether
 * a handshake was present, and the headers) and converts them to and from a line-based text form.
 * One constructor parses that form from a source and the other copies from a live okhttp Response.
 * writeTo emits the lines in the same order the parsing constructor consumes them. Two lazy values
 * are built from this object by CacheMetadataInitializer with selectors 0 and 1.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Lazy;

import okhttp3.Headers;
import okhttp3.Response;

import okio.BufferedSink;
import okio.BufferedSource;

public final class CacheResponseMetadata {
    public final boolean hasHandshake;
    public final Lazy lazyCacheControl;
    public final Lazy lazyContentType;
    public final long receivedResponseAtMillis;
    public final Headers responseHeaders;
    public final long sentRequestAtMillis;

    public CacheResponseMetadata(BufferedSource bufferedSource) {
        // NONE means the lazy values are not guarded against concurrent first access.
        ThreadSafetyMode mode = ThreadSafetyMode.NONE;
        this.lazyCacheControl = Lazies.lazyOf(mode, new CacheMetadataInitializer(this, 0));
        this.lazyContentType = Lazies.lazyOf(mode, new CacheMetadataInitializer(this, 1));
        // Lines are read in a fixed order: sent time, received time, handshake flag, header count,
        // then one line per header; readUtf8LineStrict throws if a line has no terminator.
        this.sentRequestAtMillis = Long.parseLong(bufferedSource.readUtf8LineStrict());
        this.receivedResponseAtMillis = Long.parseLong(bufferedSource.readUtf8LineStrict());
        // Any positive number counts as a handshake, so 1 and 2 both give true while 0 or a
        // negative value gives false.
        this.hasHandshake = Integer.parseInt(bufferedSource.readUtf8LineStrict()) > 0;
        int headerCount = Integer.parseInt(bufferedSource.readUtf8LineStrict());
        Headers.Builder builder = new Headers.Builder();
        for (int i = 0; i < headerCount; i++) {
            String line = bufferedSource.readUtf8LineStrict();
            Bitmap.Config[] configs = ImageUtils.bitmapConfigs;
            // Each header line has the form "name:value".
            int colon = StringUtils.indexOf(line, ':', 0, 6);
            if (colon == -1) {
                // A header line without a colon aborts parsing of the whole entry.
                ErrorUtils.fail("Unexpected header: ".concat(line));
                throw null;
            }
            // The name is everything before the first colon, trimmed; the value is everything
            // after it, so "Age: 5" splits into "Age" and " 5".
            String name = StringUtils.trim(line.substring(0, colon)).toString();
            colon++;
            builder.addUnsafeNonAscii(name, line.substring(colon));
        }
        this.responseHeaders = builder.build();
    }

    public CacheResponseMetadata(Response response) {
        ThreadSafetyMode mode = ThreadSafetyMode.NONE;
        this.lazyCacheControl = Lazies.lazyOf(mode, new CacheMetadataInitializer(this, 0));
        this.lazyContentType = Lazies.lazyOf(mode, new CacheMetadataInitializer(this, 1));
        this.sentRequestAtMillis = response.sentRequestAtMillis();
        this.receivedResponseAtMillis = response.receivedResponseAtMillis();
        this.hasHandshake = response.handshake() != null;
        this.responseHeaders = response.headers();
    }

    public final void writeTo(BufferedSink bufferedSink) {
        // Byte 10 is the newline that the parsing constructor's readUtf8LineStrict looks for at
        // the end of each line.
        bufferedSink.writeDecimalLong(this.sentRequestAtMillis).writeByte(10);
        bufferedSink.writeDecimalLong(this.receivedResponseAtMillis).writeByte(10);
        // Written as 1 or 0, which the reader maps back through its greater-than-zero test.
        bufferedSink.writeDecimalLong(this.hasHandshake ? 1L : 0L).writeByte(10);
        Headers headers = this.responseHeaders;
        // The count comes before the header lines so the reader knows how many lines to consume.
        bufferedSink.writeDecimalLong(headers.size()).writeByte(10);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            bufferedSink.writeUtf8(headers.name(i)).writeUtf8(": ").writeUtf8(headers.value(i)).writeByte(10);
        }
    }
}
