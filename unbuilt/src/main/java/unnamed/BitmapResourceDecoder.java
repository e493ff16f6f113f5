/*
 * Glide decoder that turns a ByteBuffer (sourceKind 0) or a ParcelFileDescriptor (any other
 * sourceKind) into a decoded resource. It wraps the input in the matching source type and passes
 * it to the shared downsampler with the requested size and options. handles() accepts every
 * ByteBuffer but filters descriptors by device and file size.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.nio.ByteBuffer;

public final class BitmapResourceDecoder implements ResourceDecoder {
    /**
     * 0 selects ByteBuffer input; any other value selects ParcelFileDescriptor input, and the
     * casts in decode and handles rely on that match.
     */
    public final int sourceKind;
    public final com.bumptech.glide.load.resource.bitmap.d downsampler;

    public BitmapResourceDecoder(com.bumptech.glide.load.resource.bitmap.d downsampler, int sourceKind) {
        this.sourceKind = sourceKind;
        this.downsampler = downsampler;
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public final Resource decode(Object obj, int width, int height, DecodeOptions options) {
        switch (this.sourceKind) {
            case 0: {
                com.bumptech.glide.load.resource.bitmap.d decoder = this.downsampler;
                // The source wrapper takes two of the downsampler's own fields, so both input
                // kinds reach the same decode call with the same final argument.
                return decoder.a(new com.bumptech.glide.load.resource.bitmap.e((ByteBuffer) obj, decoder.d, decoder.c), width, height, options, com.bumptech.glide.load.resource.bitmap.d.k);
            }
            default: {
                com.bumptech.glide.load.resource.bitmap.d decoder = this.downsampler;
                return decoder.a(new com.bumptech.glide.load.resource.bitmap.g((ParcelFileDescriptor) obj, decoder.d, decoder.c), width, height, options, com.bumptech.glide.load.resource.bitmap.d.k);
            }
        }
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public final boolean handles(Object obj, DecodeOptions options) {
        switch (this.sourceKind) {
            case 0:
                return true;
            default:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                // Descriptors are refused when the manufacturer is HUAWEI or HONOR (ignoring case)
                // and the file is over 536870912 bytes (512 MiB), or when the fingerprint is
                // robolectric; e.g. a 600 MiB file on a HONOR device returns false.
                String str = Build.MANUFACTURER;
                // Large descriptors are skipped on these manufacturers' devices.
                return (("HUAWEI".equalsIgnoreCase(str) || "HONOR".equalsIgnoreCase(str)) && descriptor.getStatSize() > 536870912) ? false : "robolectric".equals(Build.FINGERPRINT) ? false : true;
        }
    }
}
