/*
 * Holds suspended state for FeatureFlagRepository.evaluateFlags, including the current
 * FeatureFlagState and the iterator being walked. On resume it stores the result, sets the top bit
 * of suspendFlags and calls evaluateFlags again with this.
 */
package unnamed;

import java.util.Iterator;

public final class IterationContinuation extends ContinuationBase {
    public FeatureFlagState state;
    public Object result;
    public Iterator iterator;
    public final FeatureFlagRepository owner;
    public int suspendFlags;
    public int label;

    @Override
    public final Object invokeSuspend(Object receiver) {
        this.result = receiver;
        this.suspendFlags |= 0x80000000;
        return this.owner.evaluateFlags(null, null, null, null, null, this);
    }

    public IterationContinuation(FeatureFlagRepository featureFlagRepository, ContinuationBase continuation) {
        super(continuation);
        this.owner = featureFlagRepository;
    }
}
