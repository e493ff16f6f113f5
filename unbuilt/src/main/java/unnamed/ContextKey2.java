/*
 * Singleton coroutine context key; with no equals override, lookups match this one shared
 * instance.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey2 implements CoroutineContext.Key {
    public static final ContextKey2 INSTANCE = new ContextKey2();
}
