/*
 * Stateless singleton coroutine context element that is also its own key: getKey returns INSTANCE,
 * so looking up INSTANCE in a context that contains it returns this same object. fold applies the
 * operation once, with this element as the only member, while get, minusKey and plus delegate to
 * helpers in kotlin.coroutines.e.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextKeyElement implements CoroutineContext.Element, CoroutineContext.Key<ContextKeyElement> {
    public static final ContextKeyElement INSTANCE;

    static {
        ContextKeyElement instance = new ContextKeyElement();
        INSTANCE = instance;
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) kotlin.coroutines.e.a(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.c(this, coroutineContext);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public CoroutineContext.Key<?> getKey() {
        return INSTANCE;
    }
}
