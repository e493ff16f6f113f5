/*
 * Suspension state for PageLoader.collectPages, where L$0 to L$9 and pageHolder keep values across
 * suspensions. On resume it stores the result, sets the top bit of label, and calls collectPages
 * again with this object and null for the other two arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFlowContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public Object L$4;
   public Object L$5;
   public Object L$6;
   public Object L$7;
   public Object L$8;
   public Object L$9;
   public Object result;
   public int label;
   public final PageLoader loader;
   public PageHolder pageHolder;

   public SuspendFlowContinuation(PageLoader loader, Continuation continuation) {
      super(continuation);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PageLoader.collectPages(this.loader, null, null, this);
   }
}
