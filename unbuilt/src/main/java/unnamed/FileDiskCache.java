/*
 * Saves image streams as files in a disk cache, naming each file with a FileNameGenerator. save
 * copies the stream into a ".tmp" sibling and renames it to the final name only after a complete
 * copy, so a partial copy never appears under that name. Both get and save resolve the path
 * through getFileForKey, which switches to the reserve directory only when the primary directory
 * is missing and cannot be created.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Cache which is used for caching {@link Bitmap bitmaps} on file system.<br />
 */
public final class FileDiskCache implements DiskCache {

	public static final Bitmap.CompressFormat DEFAULT_FORMAT = Bitmap.CompressFormat.PNG;

	public final File cacheDir;
	public final File reserveCacheDir;

	public final FileNameGenerator fileNameGenerator;

	/** Constructor
	 *
	 * @param cacheDir          Directory for file caching
	 * @param reserveCacheDir   Reserve directory for file caching. It's used when the primary directory isn't available. */
	public FileDiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
		// The generator is required; both directories are stored without a null check.
		if (fileNameGenerator == null) {
			ArgumentChecks.fail("fileNameGenerator argument must be not null");
			throw null;
		}

		this.cacheDir = cacheDir;
		this.reserveCacheDir = reserveCacheDir;
		this.fileNameGenerator = fileNameGenerator;
	}

	@Override
	public final File get(String imageUri) {
		return getFileForKey(imageUri);
	}

	@Override
	public final boolean save(String imageUri, InputStream imageStream, CopyProgressListener listener) throws IOException {
		File targetFile = getFileForKey(imageUri);
		// The temporary file sits beside the target, so the rename stays within one directory.
		File tmpFile = new File(targetFile.getAbsolutePath() + ".tmp");
		boolean loaded = false;
		try {
			// A 32 KB buffer is placed between the copy loop and the file.
			BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(tmpFile), 32 * 1024);
			try {
				loaded = JsonFormatter.copyStream(imageStream, os, listener);
			} finally {
				JsonFormatter.closeSilently(os);
			}
		} finally {
			// If the copy succeeded but the rename fails, the result becomes false, which sends
			// the file to the delete below.
			if (loaded && !tmpFile.renameTo(targetFile)) {
				loaded = false;
			}
			if (!loaded) {
				// This also runs when the copy throws, since loaded is still false; the exception
				// then propagates.
				tmpFile.delete();
			}
		}
		return loaded;
	}

	public final File getFileForKey(String imageUri) {
		String key = fileNameGenerator.generate(imageUri);
		File cacheDir = this.cacheDir;

		if (!cacheDir.exists()) {
			if (!cacheDir.mkdirs()) {
				// If the reserve directory cannot be made either, the original primary path is
				// still returned.
				if (reserveCacheDir.exists() || reserveCacheDir.mkdirs()) {
					cacheDir = reserveCacheDir;
				}
			}
		}

		return new File(cacheDir, key);
	}

}
