/*
 * Lazily created process-wide singleton that holds its own DefaultTaskRunner in store.
 */
package unnamed;

public final class AppSingleton extends TaskRunner {
    public static final ExecutorBlock ownerFactory;
    public static volatile AppSingleton instance;
    public final DefaultTaskRunner store = new DefaultTaskRunner();

    static {
        ExecutorBlock factory = new ExecutorBlock(0);
        ownerFactory = factory;
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock, and the second
     * null check inside the lock stops two threads from each creating an instance.
     */
    public static AppSingleton getInstance() {
        if (AppSingleton.instance != null) {
            return AppSingleton.instance;
        }
        synchronized (AppSingleton.class) {
            if (AppSingleton.instance == null) {
                AppSingleton.instance = new AppSingleton();
            }
        }
        return AppSingleton.instance;
    }
}
