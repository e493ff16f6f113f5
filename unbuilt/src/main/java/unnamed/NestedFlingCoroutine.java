/*
 * Runs one call, scope.a(velocity), as a coroutine body. invoke builds a fresh instance through
 * create, binds the scope argument to it, and runs invokeSuspend on it at once. The body has no
 * suspension point and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.gestures.NestedScrollScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class NestedFlingCoroutine extends CoroutineLambda implements Function2 {

    public final long velocity;
    public Object scope;

    public NestedFlingCoroutine(long velocity, Continuation continuation) {
        super(2, continuation);
        this.velocity = velocity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NestedFlingCoroutine nestedFlingCoroutine = new NestedFlingCoroutine(velocity, continuation);
        // Each invoke gets its own instance holding its own scope, with velocity copied from this
        // one.
        nestedFlingCoroutine.scope = obj;
        return nestedFlingCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((NestedFlingCoroutine) create((NestedScrollScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is thrown again before the scope is touched.
        IsoFieldUtil.throwOnFailure(obj);
        ((NestedScrollScope) scope).a(velocity);
        return Unit.INSTANCE;
    }
}
