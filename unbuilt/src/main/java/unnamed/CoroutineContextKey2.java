/*
 * Marker type used as a CoroutineContext key; having no equals, instances compare by identity.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineContextKey2 implements CoroutineContext.Key {
}
