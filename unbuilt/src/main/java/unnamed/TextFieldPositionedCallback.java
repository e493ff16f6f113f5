/*
 * Runs when a text field receives new layout coordinates. It records them on the state holder and
 * on its current text layout result. Then, if selection is enabled, it recomputes the handle
 * visibility flags for the current handle mode, calls PaymentCancelReason.update, and hands the
 * field's geometry to its selection delegate. The coordinates are stored first, so every later
 * check reads the new ones.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.jvm.functions.Function1;

public final class TextFieldPositionedCallback implements Function1 {
    public final TextFieldStateHolder textFieldState;
    public final boolean selectionEnabled;
    public final WindowInfo windowInfo;
    public final SelectionController selectionManager;
    public final SelectionSnapshot textLayoutResult;
    public final OffsetMapping offsetMapping;

    public TextFieldPositionedCallback(TextFieldStateHolder textFieldStateHolder, boolean z, WindowInfo windowInfo, SelectionController selectionManager, SelectionSnapshot selectionSnapshot, OffsetMapping offsetMapping) {
        this.textFieldState = textFieldStateHolder;
        this.selectionEnabled = z;
        this.windowInfo = windowInfo;
        this.selectionManager = selectionManager;
        this.textLayoutResult = selectionSnapshot;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object value) {
        TextFieldStateHolder state = this.textFieldState;
        // The holder keeps Compose's LegacyTextFieldState order: its selectionVisibleState is the
        // cursor handle's flag and its cursorVisibleState the floating toolbar's.
        MutableState cursorHandleState = state.selectionVisibleState$delegate;
        LayoutCoordinates newCoordinates = state.layoutCoordinates = (LayoutCoordinates) value;
        TextLayoutResult layoutResult = state.getTextLayoutResult();
        if (layoutResult != null) {
            layoutResult.coordinates = newCoordinates;
        }
        // Without selection, only the coordinates are stored, and no flag or delegate is touched.
        if (this.selectionEnabled) {
            HandleMode mode = state.getHandleMode();
            HandleMode selectionMode = HandleMode.Selection;
            SelectionController selectionManager = this.selectionManager;
            SelectionSnapshot textLayoutResult = this.textLayoutResult;
            // In Selection mode, handles are shown only when the toolbar flag is true and
            // windowInfo.b() returns true. The start and end handle flags follow
            // LayoutUtils.isPositionInLayout for true and false, and the cursor handle flag is set
            // to whether the selection is collapsed. In Cursor mode only the cursor handle flag
            // changes, and any other mode leaves every flag as it was.
            if (mode == selectionMode) {
                if (((Boolean) ((StateHolder2) state.cursorVisibleState$delegate).getValue()).booleanValue() && this.windowInfo.b()) {
                    selectionManager.showHandles();
                } else {
                    selectionManager.hideHandles();
                }
                ((StateHolder2) state.startHandleVisibleState$delegate).setValue(Boolean.valueOf(LayoutUtils.isPositionInLayout(selectionManager, true)));
                ((StateHolder2) state.endHandleVisibleState$delegate).setValue(Boolean.valueOf(LayoutUtils.isPositionInLayout(selectionManager, false)));
                ((StateHolder2) cursorHandleState).setValue(Boolean.valueOf(TextLayoutUtils.isCollapsed(textLayoutResult.selection)));
            } else if (state.getHandleMode() == HandleMode.Cursor) {
                ((StateHolder2) cursorHandleState).setValue(Boolean.valueOf(LayoutUtils.isPositionInLayout(selectionManager, true)));
            }
            OffsetMapping offsetMapping = this.offsetMapping;
            // Runs for every handle mode once selection is enabled, after the flags are set.
            PaymentCancelReason.update(state, textLayoutResult, offsetMapping);
            TextLayoutResult layoutResult2 = state.getTextLayoutResult();
            if (layoutResult2 != null) {
                SelectionDelegate selectionDelegate = state.delegate;
                // The delegate is updated only for a focused field that has a delegate,
                // coordinates for which c() returns true, and inner coordinates; if any of these
                // is missing, the callback ends quietly.
                if (selectionDelegate != null && state.isFocused()) {
                    LayoutCoordinates coordinates = layoutResult2.coordinates;
                    if (coordinates != null && coordinates.c()) {
                        LayoutCoordinates innerCoordinates = layoutResult2.innerCoordinates;
                        if (innerCoordinates != null) {
                            TextLayoutInput textLayoutInput = layoutResult2.value;
                            PositionCallback positionCallback = new PositionCallback(3, coordinates);
                            BoundsRect bounds = CoroutineUtils.boundsOf(coordinates);
                            // innerBounds is the rect coordinates.H returns for the inner
                            // coordinates with false as its flag, while bounds comes from
                            // CoroutineUtils.boundsOf.
                            BoundsRect innerBounds = coordinates.H(innerCoordinates, false);
                            // only the currently registered delegate receives the update
                            if (Intrinsics.areEqual((SelectionDelegate) selectionDelegate.registry.active.get(), selectionDelegate)) {
                                selectionDelegate.listener.update(textLayoutResult, offsetMapping, textLayoutInput, positionCallback, bounds, innerBounds);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
