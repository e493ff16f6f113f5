/*
 * Gives each name one shared ReentrantLock. The constructor looks the name up in a static registry
 * under registryLock and creates and stores a lock on first use, so every NamedLock built with an
 * equal name holds the same lock. A LockLogger is attached only when withLogger is true.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public final LockLogger logger;
    public final ReentrantLock lock;
    public static final LockGuard registryLock = new LockGuard(28);
    public static final LinkedHashMap<String, ReentrantLock> locks = new LinkedHashMap();

    public NamedLock(String str, boolean withLogger) {
        LockLogger lockLogger;
        // Doing the get and the put under one guard stops two threads from creating different
        // locks for the same name.
        synchronized (registryLock) {
            LinkedHashMap registry = locks;
            Object obj = registry.get(str);
            if (obj == null) {
                obj = new ReentrantLock();
                registry.put(str, obj);
            }
            this.lock = (ReentrantLock) obj;
        }
        if (withLogger) {
            lockLogger = new LockLogger(str);
        } else {
            lockLogger = null;
        }
        this.logger = lockLogger;
    }
}
