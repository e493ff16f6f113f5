/*
 * Produces context-menu values for a TextContextMenuState on demand. Kind 0 computes a value from
 * the owner's current layout coordinates through the provider. Kind 1 produces ContextMenuData
 * under the key "dataBuilder". Any other kind produces a ContextMenuAnchor under "positioner" by
 * running a kind-0 builder. Kinds other than 0 hand their work to owner.stateObserver.c along with
 * a change callback, then read the result back from a ValueHolder4.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

public final class ContextMenuBuilder implements Function0 {
   public final int kind;
   public final TextContextMenuState owner;
   public final TextContextMenuDataProvider provider;

   public ContextMenuBuilder(TextContextMenuState owner, TextContextMenuDataProvider provider, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            // Coordinates are fetched from the provider function on each call, so they reflect the
            // latest layout rather than a stored copy.
            LayoutCoordinates coordinates = (LayoutCoordinates)this.owner.coordinatesProvider.invoke();
            return this.provider.l1(coordinates).i(coordinates.b0(0L));
         case 1:
            ChangeCallback dataCallback = this.owner.onDataChanged;
            ItemClickHandler dataAction = new ItemClickHandler(3, this.provider);
            ValueHolder4 dataHolder = new ValueHolder4();
            this.owner.stateObserver.c("dataBuilder", dataCallback, new LambdaDispatcher2(4, dataHolder, dataAction));
            Object data = dataHolder.value;
            // The holder must have been filled during the stateObserver call; if it is still null,
            // throwUninitialized is called with "result".
            if (data != null) {
               return (ContextMenuData)data;
            }

            ObjectsUtil.throwUninitialized("result");
            throw null;
         default:
            ChangeCallback positionCallback = this.owner.onPositionChanged;
            ContextMenuBuilder boundsBuilder = new ContextMenuBuilder(this.owner, this.provider, 0);
            ValueHolder4 positionHolder = new ValueHolder4();
            this.owner.stateObserver.c("positioner", positionCallback, new LambdaDispatcher2(4, positionHolder, boundsBuilder));
            Object position = positionHolder.value;
            if (position != null) {
               return (ContextMenuAnchor)position;
            }

            ObjectsUtil.throwUninitialized("result");
            throw null;
      }
   }
}
