/*
 * Continuation frame for SuspendProcessor.process that keeps a saved flow, three values and a
 * state record across suspension. On resume it stores the result, sets the top bit of label and
 * calls process on its owner again with this frame.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {
    public final SuspendProcessor owner;
    public ValueHolder4 savedFlow;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public StateRecord savedState;
    public Object result;
    public int label;

    public SuspendContinuation3(SuspendProcessor processor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
