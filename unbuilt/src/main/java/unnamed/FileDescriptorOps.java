/*
 * Static wrappers over android.system.Os for seeking, duplicating and closing a file descriptor.
 * dup and close declare ErrnoException, while seek rethrows failures unchecked.
 */
package unnamed;

import android.system.ErrnoException;
import android.system.Os;

import androidx.annotation.DoNotInline;

import java.io.FileDescriptor;

public abstract class FileDescriptorOps {

    @DoNotInline
    public static long seek(FileDescriptor fd, long offset, int whence) {
        try {
            return Os.lseek(fd, offset, whence);
        } catch (Throwable e) {
            // Passes the ErrnoException on without declaring it.
            throw sneakyThrow(e);
        }
    }

    @DoNotInline
    public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
        return Os.dup(fd);
    }

    @DoNotInline
    public static void close(FileDescriptor fd) throws ErrnoException {
        Os.close(fd);
    }

    /**
     * The cast to the erased type T lets any Throwable be thrown without a throws clause. The
     * method never returns; its return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
