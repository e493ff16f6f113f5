/*
 * Pointer input handler that runs one of three gesture routines, chosen by type, and casts its two
 * Object fields to the types that routine needs. Type 0 runs a text drag block inside
 * coroutineScope. Type 1 runs a mouse selection block for each gesture, with a click counter built
 * from the view configuration. Any other type runs a general gesture block for each gesture.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

public final class SelectionGestureHandler implements PointerInputEventHandler {
   public final int type;
   /**
    * The stored objects must match type, since invoke casts them per branch and a mismatch throws
    * ClassCastException.
    */
   public final Object dragObserver;
   public final Object selectionObserver;

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      Object result;
      Unit unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.type) {
         case 0:
            result = CoroutineScopes.coroutineScope(new TextDragGestureBlock(scope, (TextDragObserver)this.dragObserver, (DragSelectionState)this.selectionObserver, (Continuation)null), continuation);
            break;
         case 1:
            result = CoroutineExceptions.awaitEachGesture(scope, new MouseSelectionGestureBlock((MouseSelectionObserver)this.selectionObserver, new ClickCounter(scope.getViewConfiguration()), (TextDragObserver)this.dragObserver, (Continuation)null), continuation);
            break;
         default:
            result = CoroutineExceptions.awaitEachGesture(scope, new PointerGestureBlock((GestureState)this.dragObserver, (GestureCallback)this.selectionObserver, (Continuation)null, 3), continuation);
      }

      // Passes COROUTINE_SUSPENDED through so the caller suspends; any other completion is
      // reported as Unit.
      return result == suspended ? result : unit;
   }

   public SelectionGestureHandler(int type, Object dragObserver, Object selectionObserver) {
      this.type = type;
      this.dragObserver = dragObserver;
      this.selectionObserver = selectionObserver;
   }

   /**
    * Fixes type 1 and takes the selection observer first, in the opposite order from the general
    * constructor.
    */
   public SelectionGestureHandler(MouseSelectionObserver selectionObserver, TextDragObserver dragObserver) {
      super();
      this.type = 1;
      this.selectionObserver = selectionObserver;
      this.dragObserver = dragObserver;
   }
}
