/*
 * Coroutine context element that carries one ContinuationInterceptor. Every instance uses the
 * single static InterceptorKey, so a context holds at most one such element and a lookup with KEY
 * returns it. fold invokes the operation once with this element, while get, minusKey and plus
 * delegate to helpers in kotlin.coroutines.e.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class InterceptorElement implements CoroutineContext.Element {
    public static final InterceptorKey KEY = new InterceptorKey();
    /**
     * The wrapped interceptor, fixed at construction.
     */
    public final ContinuationInterceptor interceptor;

    public InterceptorElement(ContinuationInterceptor continuationInterceptor) {
        this.interceptor = continuationInterceptor;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.c(this, coroutineContext);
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
    public CoroutineContext.Key<?> getKey() {
        return KEY;
    }
}
