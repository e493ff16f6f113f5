/*
 * Semantics action callback for a ClickableNode, where the mode picks long click or plain click.
 * Mode 0 runs the node's long-click handler and then, if the node allows it, performs haptic
 * feedback from the current composition local. Any other mode runs onClick, but only when the node
 * is enabled.
 */
package unnamed;

import androidx.compose.ui.hapticfeedback.HapticFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickFeedbackHandler implements Function1 {
    public final int mode;
    public final ClickableNode target;

    public ClickFeedbackHandler(ClickableNode clickableNode, int i) {
        this.mode = i;
        this.target = clickableNode;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The long-click branch does not check enabled, while the click branch does; the semantics
        // scope argument is cast but not used in either branch.
        switch (this.mode) {
            case 0: {
                SemanticsScope semanticsScope = (SemanticsScope) obj;
                ClickableNode node = this.target;
                Function0 onLongClick = node.onLongClick;
                // A node without a long-click handler still gets haptic feedback if
                // hapticFeedbackEnabled is true.
                if (onLongClick != null) {
                    onLongClick.invoke();
                }
                if (node.hapticFeedbackEnabled) {
                    ((HapticFeedback) CommonFunctions.currentValueOf(node, CompositionLocals.HAPTIC_FEEDBACK)).performHapticFeedback(0);
                }
                return Unit.INSTANCE;
            }
            default:
                SemanticsScope semanticsScope2 = (SemanticsScope) obj;
                ClickableNode node2 = this.target;
                if (node2.enabled) {
                    node2.onClick.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
