/*
 * Holds the suspended state of StringStore.fetch. savedText keeps a local string across the
 * suspension. On resume, invokeSuspend stores the result, sets the label's top bit and calls fetch
 * again with nulls and this object.
 */
package unnamed;

public final class StringContinuation extends ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;
    public final StringStore owner;

    public StringContinuation(StringStore stringStore, ContinuationImpl completion) {
        super(completion);
        this.owner = stringStore;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, this);
    }
}
