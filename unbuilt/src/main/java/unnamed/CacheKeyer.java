/*
 * Coil Keyer that builds memory-cache key strings. Kind 0 keys a File by its path and
 * last-modified time. Other kinds key a Uri by its text, adding the night-mode bits for
 * android.resource URIs.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import coil.key.Keyer;

import java.io.File;

public final class CacheKeyer implements Keyer {
    public final int kind;

    public CacheKeyer(int kind) {
        this.kind = kind;
    }

    @Override
    public final String a(Object data, ImageRequestContext imageRequestContext) {
        String key;
        switch (this.kind) {
            case 0:
                File file = (File) data;
                // A file at /x/a.png with lastModified 42 gives "/x/a.png:42", so a rewrite that
                // changes the timestamp also changes the key.
                return file.getPath() + ":" + file.lastModified();
            default:
                Uri uri = (Uri) data;
                if (Equality.areEqual(uri.getScheme(), "android.resource")) {
                    Configuration configuration = imageRequestContext.context.getResources().getConfiguration();
                    Bitmap.Config[] configs = BitmapUtils.configs;
                    // resource keys include the night-mode bits so themed resources get separate entries
                    key = uri + "-" + (configuration.uiMode & 48);
                } else {
                    // Other schemes use the URI text alone, so two equal URIs share one cache
                    // entry.
                    key = uri.toString();
                }
                return key;
        }
    }
}
