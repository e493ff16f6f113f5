/*
 * Resolves an image_cache directory against a parent directory. It measures the root-prefix length
 * of the child path; a child with a prefix is returned as it is, and otherwise the child is joined
 * to the parent with exactly one separator between them.
 */
package unnamed;

import java.io.File;

public abstract class ImageCacheResolver extends CoroutineExceptions {
    public static File resolveImageCache(File parent) {
        File cacheDir = new File("image_cache");
        String path = cacheDir.getPath();
        char separatorChar = File.separatorChar;
        // Finds the first separator in the child path, searching from index 0.
        int lastSeparator = StringSplitter.indexOf(path, separatorChar, 0, 4);

        int prefixLength;
        // For a leading separator: a doubled separator starts a prefix that runs through the
        // separator after the next path segment, or to the end of the path; otherwise the root is
        // the single separator.
        if (lastSeparator == 0) {
            if (path.length() > 1 && path.charAt(1) == separatorChar) {
                int nextSep = StringSplitter.indexOf(path, separatorChar, 2, 4);
                if (nextSep >= 0) {
                    int afterThird = StringSplitter.indexOf(path, separatorChar, nextSep + 1, 4);
                    prefixLength = afterThird >= 0 ? afterThird + 1 : path.length();
                } else {
                    prefixLength = 1;
                }
            } else {
                prefixLength = 1;
            }
        } else if (lastSeparator > 0) {
            // A separator right after a colon, as in a drive path like C:\, makes the prefix run
            // through that separator; otherwise the prefix length is 0.
            prefixLength = path.charAt(lastSeparator - 1) == ':' ? lastSeparator + 1 : 0;
        } else {
            // With no separator at all, a path ending in a colon is treated as entirely prefix.
            prefixLength = (lastSeparator == -1 && StringSplitter.endsWith(path, ':')) ? path.length() : 0;
        }

        // A nonzero prefix means the child is rooted, so it is returned without the parent.
        if (prefixLength > 0) {
            return cacheDir;
        }
        String parentPath = parent.toString();
        // A separator is added only when the parent is non-empty and does not already end in one.
        // With / as the separator, parents a/b and a/b/ both give a/b/image_cache.
        if (parentPath.length() != 0) {
            char last = parentPath.charAt(parentPath.length() - 1);
            if (last != File.separatorChar) {
                return new File(parentPath + File.separatorChar + cacheDir);
            }
        }
        return new File(parentPath + cacheDir);
    }
}
