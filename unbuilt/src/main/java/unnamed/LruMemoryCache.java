package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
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
    public final boolean put(String key, Bitmap value) {
        synchronized (this) {
            this.map.put(key, value);
            // maxSize counts entries. The least recently used ones sit at the head of the
            // access-ordered map and go first; the entry just put is at the tail and stays.
            Iterator iterator = this.map.keySet().iterator();
            while (this.map.size() > this.maxSize) {
                iterator.next();
                iterator.remove();
            }
        }
        return true;
    }

    @Override
    public final Bitmap remove(String key) {
        synchronized (this) {
            return (Bitmap) this.map.remove(key);
        }
    }

    @Override
    public final Collection<String> keys() {
        // A copy, so callers can iterate it while the cache changes.
        synchronized (this) {
            return new HashSet<String>(this.map.keySet());
        }
    }

    @Override
    public final void clear() {
        synchronized (this) {
            this.map.clear();
        }
    }

    @Override
    public final synchronized String toString() {
        return String.format("LruCache[maxSize=%d]", Integer.valueOf(this.maxSize));
    }
}
