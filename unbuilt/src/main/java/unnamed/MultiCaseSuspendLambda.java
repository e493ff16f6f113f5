/*
 * One class implements five three-argument suspend lambdas, selected by caseIndex. invoke casts
 * the arguments to that case's types and creates a fresh instance bound to the given continuation
 * with the same case. It then runs that instance's invokeSuspend with Unit and returns a fixed
 * result. invokeSuspend only rethrows a failure carried in $result before returning the same
 * constant.
 */
package unnamed;

import androidx.compose.foundation.gestures.PressGestureScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class MultiCaseSuspendLambda extends CoroutineLambda implements Function3 {
   public final int caseIndex;

   public MultiCaseSuspendLambda(int arity, Continuation continuation, int caseIndex) {
      super(arity, continuation);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      // Case 3 yields Boolean.FALSE and every other case yields Unit. Any caseIndex outside 0 to 3
      // falls to default, which always constructs case 4.
      switch (caseIndex) {
         case 0: {
            // These casts enforce each case's argument types; a mismatched argument raises
            // ClassCastException here.
            FlowCollector collector = (FlowCollector) p1;
            Throwable error = (Throwable) p2;
            Continuation continuation = (Continuation) p3;
            new MultiCaseSuspendLambda(3, continuation, 0).invokeSuspend(unit);
            return unit;
         }
         case 1: {
            CoroutineScope scope = (CoroutineScope) p1;
            long offset = ((PointerOffset) p2).packedValue;
            Continuation continuation = (Continuation) p3;
            new MultiCaseSuspendLambda(3, continuation, 1).invokeSuspend(unit);
            return unit;
         }
         case 2: {
            CoroutineScope scope = (CoroutineScope) p1;
            ((Number) p2).floatValue();
            Continuation continuation = (Continuation) p3;
            new MultiCaseSuspendLambda(3, continuation, 2).invokeSuspend(unit);
            return unit;
         }
         case 3: {
            ((Number) p1).intValue();
            Throwable error = (Throwable) p2;
            Continuation continuation = (Continuation) p3;
            new MultiCaseSuspendLambda(3, continuation, 3).invokeSuspend(unit);
            return Boolean.FALSE;
         }
         default: {
            PressGestureScope scope = (PressGestureScope) p1;
            long offset = ((PointerOffset) p2).packedValue;
            Continuation continuation = (Continuation) p3;
            new MultiCaseSuspendLambda(3, continuation, 4).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;
      switch (caseIndex) {
         case 0:
            // Rethrows if $result carries a failure from the resumed call; otherwise the case's
            // constant is returned.
            IsoFieldUtil.throwOnFailure($result);
            return unit;
         case 1:
            IsoFieldUtil.throwOnFailure($result);
            return unit;
         case 2:
            IsoFieldUtil.throwOnFailure($result);
            return unit;
         case 3:
            IsoFieldUtil.throwOnFailure($result);
            return Boolean.FALSE;
         default:
            IsoFieldUtil.throwOnFailure($result);
            return unit;
      }
   }
}
