/*
 * Holds one key's state in a disk cache: for each of the cache's valueCount values, a committed
 * file, a temporary file and a recorded length.
 */
package unnamed;

import java.io.File;

public final class DiskLruEntry {
    public boolean dirty;
    public final DiskLruCache cache;
    public ScannerController editor;
    public final String key;
    public final long[] sizes;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public DiskLruEntry(DiskLruCache diskLruCache, String key) {
        this.cache = diskLruCache;
        this.key = key;
        int valueCount = cache.valueCount;
        File directory = cache.directory;
        int size = 0;
        this.sizes = new long[valueCount];
        this.cleanFiles = new File[valueCount];
        this.dirtyFiles = new File[valueCount];
        // Builds names as key.index and key.index.tmp, trimming back to "key." each round. For key
        // abc and two values this gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp in the cache
        // directory.
        StringBuilder builder = new StringBuilder(key);
        builder.append('.');
        int length = builder.length();
        while (size < valueCount) {
            builder.append(size);
            this.cleanFiles[size] = new File(directory, builder.toString());
            builder.append(".tmp");
            this.dirtyFiles[size] = new File(directory, builder.toString());
            builder.setLength(length);
            size++;
        }
    }

    /**
     * Puts one space before each length, so lengths 12 and 0 give " 12 0", and zero values give an
     * empty string.
     */
    public final String formatLengths() {
        StringBuilder result = new StringBuilder();
        for (long size : this.sizes) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
