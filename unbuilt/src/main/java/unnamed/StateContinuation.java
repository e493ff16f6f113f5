/*
 * Holds the suspended state of StateOwner.collect. savedEntry and savedSink keep its locals across
 * the suspension. On resume, invokeSuspend stores the result, sets the label's top bit and calls
 * collect again with null arguments and this object so it can restore them.
 */
package unnamed;

public final class StateContinuation extends ContinuationImpl {
    public StateEntry savedEntry;
    public StateSink savedSink;
    public Object result;
    public int label;
    public final StateOwner owner;

    public StateContinuation(StateOwner stateOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // marks the call as a resumption of the suspended state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, this);
    }
}
