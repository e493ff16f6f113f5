/*
 * Abstract coroutine dispatcher that subclasses must back with an Executor and that can be closed;
 * its static block touches the parent's Key when the class initializes.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class CoroutineDispatcherBase extends CoroutineDispatcher2 implements Closeable, AutoCloseable {
    static {
        CoroutineDispatcher2.Key.getClass();
    }

    public abstract Executor getExecutor();

    public CoroutineDispatcherBase() {
    }
}
