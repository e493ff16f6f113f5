/*
 * Holds the resume state of ResourceLoader.load. It keeps a tag and the last result, sets the sign
 * bit of label, and calls load again with null arguments and itself.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final ResourceLoader owner;
    public String tag;
    public Object result;
    public int label;

    public SuspendCallContinuation(ResourceLoader resourceLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = resourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
