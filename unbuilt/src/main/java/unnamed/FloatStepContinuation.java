/*
 * Holds the resume state of a suspended FloatStepper.step call. invokeSuspend saves the result,
 * sets the sign bit of label to mark a resume, and calls step again with 0.0F.
 */
package unnamed;

public final class FloatStepContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FloatStepper source;

   public FloatStepContinuation(FloatStepper source, ContinuationImpl completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      $result = this.source.step(0.0F, this);
      return $result;
   }
}
