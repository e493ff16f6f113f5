/*
 * Serves as a one-argument callback for a ViewFactoryHolder, with kind choosing the job. Kind 0
 * detaches the holder from its owner when that owner is an AndroidComposeView, then clears its
 * child views. Any other kind forwards a MotionEvent to the holder and returns whether it was
 * handled.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class ViewHolderAction extends LambdaBase implements Function1 {
    public final int kind;
    public final ViewFactoryHolder holder;

    public ViewHolderAction(ViewFactoryHolder viewFactoryHolder, int i) {
        super(1);
        this.kind = i;
        this.holder = viewFactoryHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean dispatchTouchEvent;
        int kind = this.kind;
        ViewFactoryHolder viewFactoryHolder = this.holder;
        switch (kind) {
            case 0:
                Owner owner = (Owner) obj;
                AndroidComposeView view = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                if (view != null) {
                    view.getAndroidViewsHandler$ui_release().removeViewInLayout(viewFactoryHolder);
                    HashMap<androidx.compose.ui.node.c, AndroidViewHolder> layoutNodeToHolder = view.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder();
                    // Removing the holder's entry returns its layout node, which is then used as
                    // the key to remove the reverse entry, keeping both maps consistent.
                    Object removedNode = view.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(viewFactoryHolder);
                    CollectionCasts.asMutableMap(layoutNodeToHolder).remove(removedNode);
                    // Sets accessibility importance to 0, the automatic setting.
                    viewFactoryHolder.setImportantForAccessibility(0);
                }
                // Runs for any owner, even when the cast above yields null.
                viewFactoryHolder.removeAllViewsInLayout();
                return UnitValue.INSTANCE;
            default:
                MotionEvent event = (MotionEvent) obj;
                // Masked actions 0 through 6 are the standard down, up, move, cancel, outside and
                // pointer actions, which go to dispatchTouchEvent. Any other action, such as hover
                // or scroll, goes to dispatchGenericMotionEvent.
                switch (event.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        dispatchTouchEvent = viewFactoryHolder.dispatchTouchEvent(event);
                        break;
                    default:
                        dispatchTouchEvent = viewFactoryHolder.dispatchGenericMotionEvent(event);
                        break;
                }
                return Boolean.valueOf(dispatchTouchEvent);
        }
    }
}
