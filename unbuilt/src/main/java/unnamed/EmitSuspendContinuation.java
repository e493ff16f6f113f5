/*
 * Holds the spilled state, label and result of a suspended ContinuationState.emit call; on resume
 * it stores the result, sets the sign bit of label and calls emit again with a null value and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitSuspendContinuation extends ContinuationImpl {
   public ContinuationState spilledState;
   public Object result;
   public int label;
   public Object spilledValue;
   public final ContinuationState owner;

   public EmitSuspendContinuation(ContinuationState continuationState, Continuation continuation) {
      super(continuation);
      this.owner = continuationState;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit((Object)null, this);
   }
}
