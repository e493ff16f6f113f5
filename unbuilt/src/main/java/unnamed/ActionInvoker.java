/*
 * Runs one text-field action, chosen by index, against the owning TextFieldNode. Indices 0 and 4
 * invalidate the layout of the node returned by ScratchOverlay.findLayoutNode, but only when its w
 * flag is false, and return Unit. Indices 1, 2, 3 and 5 drive the node's session, and 6 updates
 * the scroll offsets from the cursor position. Any other index shows or hides the software
 * keyboard depending on focus.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int index;
    public final TextFieldNode owner;

    public ActionInvoker(TextFieldNode owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        UnitInstance instance = UnitInstance.INSTANCE;
        TextFieldNode owner = this.owner;

        // Indices 0 and 4 return Unit, while every other index returns Boolean.TRUE. Callers
        // therefore cannot rely on a single result type.
        switch (index) {
            case 0: {
                androidx.compose.ui.node.c c = ScratchOverlay.findLayoutNode(owner);
                if (!c.w) {
                    LayoutNodeOwners.ownerOf(c).invalidateLayout(c);
                }
                return instance;
            }
            case 1:
                owner.session.setShowing(true);
                break;
            case 2: {
                owner.session.setEnabled(true);
                break;
            }
            case 3:
                owner.session.dismiss();
                break;
            case 4: {
                androidx.compose.ui.node.c c = ScratchOverlay.findLayoutNode(owner);
                if (!c.w) {
                    LayoutNodeOwners.ownerOf(c).invalidateLayout(c);
                }
                return instance;
            }
            case 5:
                owner.session.hide();
                break;
            case 6: {
                TextLayoutHolder layoutHolder = owner.stateHolder.layoutHolder;
                int position = owner.cursor.position;
                // The cursor position is read at call time, so the scroll offsets follow wherever
                // the cursor is when the action runs.
                layoutHolder.layoutDelegate.scrollOffsets.update(position);
                break;
            }
            default: {
                TextFieldStateHolder stateHolder = owner.stateHolder;

                ImeHelper clipboard = owner.clipboard;
                // Without focus, the keyboard is hidden through the ImeHelper held in the
                // clipboard field. With focus, it is shown only when a keyboard controller exists;
                // otherwise nothing happens.
                if (!stateHolder.isFocused()) {
                    ImeHelper.hideKeyboard(clipboard);
                } else {
                    SoftwareKeyboardController keyboardController = stateHolder.keyboardController;
                    if (keyboardController != null) {
                        keyboardController.show();
                    }
                }

                return Boolean.TRUE;
            }
        }
        return Boolean.TRUE;
    }
}
