/*
 * Glide data fetcher that serves an in-memory byte array. The converter supplies the class the
 * data is delivered as and turns the bytes into that value, and f hands the result to the callback
 * before returning.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ByteArrayLoader$Converter;

public final class ByteArrayFetcher implements DataFetcher {
    public final byte[] data;
    public final ByteArrayLoader$Converter converter;

    /**
     * This and cancel have nothing to release or abort, because the bytes are already in memory
     * and the fetch finishes on the calling thread.
     */
    @Override
    public final void b() {
    }

    @Override
    public final void cancel() {
    }

    public ByteArrayFetcher(byte[] data, ByteArrayLoader$Converter converter) {
        this.data = data;
        this.converter = converter;
    }

    @Override
    public final Class a() {
        return this.converter.a();
    }

    @Override
    public final DataOrigin d() {
        return DataOrigin.LOCAL;
    }

    @Override
    public final void f(FetchPriority priority, DataFetcher.DataCallback dataCallback) {
        dataCallback.e(this.converter.m(this.data));
    }
}
