/*
 * Wraps a file path on an okio FileSystem and opens a buffered source on it only when first asked,
 * keeping that one source for later calls. path, source and close are synchronized on the
 * instance, and once close has run both path and source throw IllegalStateException. Closing shuts
 * the cached source, if one was opened, and the extra resource, each quietly.
 */
package unnamed;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class FileSource extends SourceHandle {
    public final FileSystem fileSystem;
    public final String label;
    public boolean closed;
    public BufferedSource source;
    public final Path path;
    /**
     * Optional extra closeable; when null, close has only the source to shut.
     */
    public final java.io.Closeable resource;

    public FileSource(Path path, FileSystem fileSystem, String label, java.io.Closeable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.label = label;
        this.resource = closeable;
    }

    @Override
    public final synchronized Path path() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        return this.path;
    }

    @Override
    public final Path currentPath() {
        return path();
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final synchronized void close() {
        this.closed = true;
        BufferedSource bufferedSource = this.source;
        // The source is null if source() was never called, so nothing is opened just to be closed.
        if (bufferedSource != null) {
            Closeables.closeQuietly(bufferedSource);
        }
        java.io.Closeable closeable = this.resource;
        if (closeable != null) {
            Closeables.closeQuietly(closeable);
        }
    }

    @Override
    public final SourceMetadata metadata() {
        // No metadata is offered; callers get null.
        return null;
    }

    @Override
    public final synchronized BufferedSource source() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        BufferedSource bufferedSource = this.source;
        if (bufferedSource != null) {
            return bufferedSource;
        }
        // Opened on the first call; if the file system throws here, source stays null and a later
        // call tries again.
        BufferedSource bufferedSourceBuffer = Okio.buffer(this.fileSystem.source(this.path));
        this.source = bufferedSourceBuffer;
        return bufferedSourceBuffer;
    }
}
