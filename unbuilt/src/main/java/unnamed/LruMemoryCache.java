package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.LinkedHashMap;

public final class LruMemoryCache implements MemoryCache {
    public final int maxSize;
    public final LinkedHashMap map;

    public LruMemoryCache(int maxSize) {
        if (maxSize <= 0) {
            MultiHandler.throwIllegalArgumentMessage("maxSize <= 0");
            throw null;
        }
        this.maxSize = maxSize;
        // The access-ordered map moves each entry read to the most recent end, so a read also
        // changes the map.
        this.map = new LinkedHashMap<>(0, 0.75f, true);
    }

    @Override
    public final Bitmap get(String key) {
        // Locked because a read reorders the access-ordered map.
        synchronized (this) {
            return (Bitmap) this.map.get(key);
        }
    }

    @Override
    public final synchronized String toString() {
        return String.format("LruCache[maxSize=%d]", Integer.valueOf(this.maxSize));
    }
}
