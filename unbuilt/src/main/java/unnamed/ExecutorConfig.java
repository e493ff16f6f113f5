/*
 * Derives pool sizes from the processor count once, at class load; for example, 4 processors give
 * a core size of 5 and a maximum of 9. It also holds one SerialExecutor.
 */
package unnamed;

public final class ExecutorConfig {
    public static final ExecutorConfig INSTANCE = new ExecutorConfig();
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    public final SerialExecutor serialDispatcher;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = availableProcessors * 2 + 1;
    }

    public ExecutorConfig() {
        this.serialDispatcher = new SerialExecutor(1);
    }
}
