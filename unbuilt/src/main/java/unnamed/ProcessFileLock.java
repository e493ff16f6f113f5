/*
 * Named lock with two layers: a ReentrantLock shared within this process by every instance created
 * with the same name, and an optional file lock on <directory>/<name>.lck. acquire takes the mutex
 * and then, if asked, the file lock. release closes the channel and unlocks the mutex, so it must
 * run on the thread that called acquire.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class ProcessFileLock {
    /**
     * Maps each name to its ReentrantLock; all access synchronizes on the map itself.
     */
    public static final HashMap lockRegistry = new HashMap();
    public FileChannel lockChannel;
    public final boolean fileLockingEnabled;
    public final File lockFile;
    public final Lock mutex;

    public ProcessFileLock(String name, File directory, boolean enabled) {
        this.fileLockingEnabled = enabled;
        this.lockFile = directory != null ? new File(directory, name.concat(".lck")) : null;
        synchronized (lockRegistry) {
            HashMap map = lockRegistry;
            Object obj = map.get(name);
            if (obj == null) {
                obj = new ReentrantLock();
                map.put(name, obj);
            }
            this.mutex = (Lock) obj;
        }
    }

    public final void acquire(boolean processLock) {
        // The mutex is taken first, so threads of this process that use one name never request the
        // file lock at the same time.
        this.mutex.lock();
        if (processLock) {
            File file = this.lockFile;
            try {
                if (file == null) {
                    throw new IOException("No lock directory was provided.");
                }
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                FileChannel channel = new FileOutputStream(file).getChannel();
                // Blocks until no other process holds a lock on this file.
                channel.lock();
                this.lockChannel = channel;
            } catch (IOException e) {
                // On any IOException, including the one thrown for a null lockFile, the method
                // returns holding only the mutex.
                this.lockChannel = null;
            }
        }
    }

    public final void release() {
        try {
            AbstractInterruptibleChannel channel = this.lockChannel;
            if (channel != null) {
                channel.close();
            }
        } catch (IOException ignored) {
        }
        this.mutex.unlock();
    }
}
