/*
 * Callback run by the Compose node that hosts an Android view, with type picking the job. Type 0
 * runs when the node gets an owner: it registers the holder and layout node with each other in the
 * owner's view handler, adds the holder as a child view and installs an accessibility delegate.
 * Type 1 passes the node to ModifierMaterializer.layoutToNode. Any other type does the same and
 * then re-dispatches window insets if the view moved or resized. Every path returns Unit.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import kotlin.jvm.functions.Function1;

public final class AndroidViewHolderCallback extends LambdaBase implements Function1 {
   public final int type;
   public final ViewFactoryHolder holder;
   public final androidx.compose.ui.node.c layoutNode;

   public AndroidViewHolderCallback(ViewFactoryHolder holder, androidx.compose.ui.node.c layoutNode, int type) {
      super(1);
      this.type = type;
      this.holder = holder;
      this.layoutNode = layoutNode;
   }

   @Override
   public Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      ViewFactoryHolder holder = this.holder;
      androidx.compose.ui.node.c layoutNode = this.layoutNode;
      Owner owner;
      switch (this.type) {
         case 0:
            owner = (Owner)value;
            if (owner instanceof AndroidComposeView) {
               value = owner;
            } else {
               value = null;
            }

            // Only an AndroidComposeView owner gets registered; with any other owner the holder
            // still receives its wrapped view below.
            AndroidComposeView composeView = (AndroidComposeView)value;
            if (composeView != null) {
               composeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(holder, layoutNode);
               composeView.getAndroidViewsHandler$ui_release().addView(holder);
               composeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(layoutNode, holder);
               // 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so accessibility services see the
               // holder.
               holder.setImportantForAccessibility(1);
               ViewCompatHelper.setAccessibilityDelegate(holder, new ComposeViewAccessibilityDelegate(composeView, layoutNode, composeView));
            }

            // The wrapped view is added only when the holder is not already its parent; addView
            // would reject a view that already has a parent.
            if (holder.getView().getParent() != holder) {
               holder.addView(holder.getView());
            }
            break;
         case 1:
            ModifierMaterializer.layoutToNode(holder, layoutNode);
            break;
         default:
            ModifierMaterializer.layoutToNode(holder, layoutNode);
            LayoutCoordinates coordinates = (LayoutCoordinates)value;
            holder.f.D();
            int[] location = holder.r;
            // These two values are read before getLocationOnScreen writes into the same array, so
            // they keep the position stored by the previous pass. For example, a view that moved
            // from (0, 100) to (0, 120) fails the comparison below and receives the insets again.
            int oldX = location[0];
            int oldY = location[1];
            holder.getView().getLocationOnScreen(location);
            long oldSize = holder.s;
            long newSize = coordinates.a();
            holder.s = newSize;
            WindowInsetsCompat insets = holder.t;
            if (insets != null) {
               int[] newLocation = holder.r;
               // re-dispatch the insets once the view moved or changed size
               if (oldX != newLocation[0] || oldY != newLocation[1] || !UInt.areEqual(oldSize, newSize)) {
                  WindowInsets windowInsets = holder.e(insets).toWindowInsets();
                  if (windowInsets != null) {
                     holder.getView().dispatchApplyWindowInsets(windowInsets);
                  }
               }
            }
      }

      return unit;
   }
}
