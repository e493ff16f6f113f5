/*
 * Serves a local file to Glide. f opens the file through the captured opener, keeps the opened
 * object and hands it to the callback, and b later releases that object through the same opener.
 * The source is always reported as LOCAL, and cancel does nothing.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.FileLoader$FileOpener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDataFetcher implements DataFetcher {
    /**
     * Null until f opens the file; b skips the release while it is null.
     */
    public Object data;
    public final File file;
    public final FileLoader$FileOpener opener;
    public FileDataFetcher(File file, FileLoader$FileOpener opener) {
        this.file = file;
        this.opener = opener;
    }
    @Override
    public final Class a() {
        return this.opener.a();
    }
    @Override
    public final void b() {
        Object data = this.data;
        if (data != null) {
            try {
                // An IOException thrown while releasing is swallowed.
                this.opener.b(data);
            } catch (IOException exception) {}
        }
    }
    @Override
    public final void cancel() {
    }
    @Override
    public final FetchSource d() {
        return FetchSource.LOCAL;
    }
    @Override
    public final void f(LoadPriority priority, DataFetcher.DataCallback callback) {
        try {
            Object data = this.opener.j(this.file);
            this.data = data;
            callback.e(data);
        } catch (FileNotFoundException exception) {
            // Only FileNotFoundException is reported to the callback; data keeps its previous
            // value when opening fails.
            callback.c(exception);
        }
    }
}
