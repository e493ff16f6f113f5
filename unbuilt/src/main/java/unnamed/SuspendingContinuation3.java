/*
 * Resume state for pc4.r. invokeSuspend stores the result, sets label's top bit so r knows it is
 * resuming, and calls r again with this object.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object result;
    public final pc4 this$0;
    public pc4 L$0 = null;
    public int label = 0;

    public SuspendingContinuation3(pc4 owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.r(this);
    }
}
