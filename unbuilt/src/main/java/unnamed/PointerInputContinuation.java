/*
 * Suspension state for PointerInputTimeouts.awaitWithTimeout. scope and block keep saved values
 * between suspensions. On resume it stores the result, sets the top bit of label, and calls that
 * function again with this object.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PointerInputContinuation extends SuspendContinuation {
   public AwaitPointerEventScope scope;
   public Function1 block;
   public Object result;
   public int label;

   public PointerInputContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PointerInputTimeouts.awaitWithTimeout(null, 0L, null, this);
   }
}
