/*
 * Suspension state for pd0.u. The Z$0 and L$ fields keep u's locals across a suspension.
 * invokeSuspend records the result, sets the top bit of label to mark a resumption, then calls u
 * again, passing this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class UpdateContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object L$0 = null;
    public Object L$1 = null;
    public nf3 L$2 = null;
    public CoroutineContext L$3 = null;
    public nf3 L$4 = null;
    public ld0 L$5 = null;
    public int label = 0;
    public Object result;
    public final pd0 this$0;

    public UpdateContinuation(pd0 owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.u(false, null, this);
    }
}
