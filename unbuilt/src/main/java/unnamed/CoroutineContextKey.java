/*
 * Provides INSTANCE, a shared coroutine context key object that holds no state.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKey implements CoroutineContext.Key {
    public static final CoroutineContextKey INSTANCE = new CoroutineContextKey();
}
