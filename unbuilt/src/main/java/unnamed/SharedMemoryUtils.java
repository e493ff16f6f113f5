/*
 * Small static helpers that create named shared memory and a delegate-last class loader.
 */
package unnamed;

import android.os.SharedMemory;

import dalvik.system.DelegateLastClassLoader;

public abstract class SharedMemoryUtils {
    public static SharedMemory createSharedMemory(int size) {
        try {
            return SharedMemory.create("AshmemMemoryChunk", size);
        } catch (Throwable th) {
            // SharedMemory.create declares the checked ErrnoException; rethrow passes it on
            // unchecked and never returns, so this throw is never reached.
            throw rethrow(th);
        }
    }

    public static DelegateLastClassLoader createDelegateClassLoader(ClassLoader sourceLoader, String optimizedPath) {
        // The loader searches optimizedPath before delegating to sourceLoader.
        return new DelegateLastClassLoader(optimizedPath, sourceLoader);
    }

    public static void noOp() {
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
