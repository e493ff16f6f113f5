/*
 * A coroutine context element with a caller-supplied key and an Operation payload. fold hands the
 * accumulator and this element to the function it is given, which is a parameter and not the
 * operation field. get, minusKey and plus use the standard single-element behaviour, so get
 * returns this element only for a matching key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements CoroutineContext.Element {

    public final CoroutineContext.Key key;
    public final Operation operation;

    public ContextElement(CoroutineContext.Key key, Operation operation) {
        // Rejects a null operation with NullPointerException before any field is set; key is not
        // checked.
        operation.getClass();
        this.key = key;
        this.operation = operation;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return operation.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
