/*
 * Empty CoroutineContext.Key implementation with no members of its own.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key {
}
