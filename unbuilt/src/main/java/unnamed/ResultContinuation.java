/*
 * Holds the state that ResultProducer.process saves across suspension: seven saved values, the
 * current item, the last result and a label marking where to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationBase {
   public Object firstValue;
   public Object secondValue;
   public Object thirdValue;
   public Object fourthValue;
   public Object fifthValue;
   public Object sixthValue;
   public Object seventhValue;
   public ResultItem item;
   public Object result;
   public int label;
   public final ResultProducer owner;

   public ResultContinuation(ResultProducer owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label, then re-enters process with this object, which carries the
      // stored state.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(this);
   }
}
