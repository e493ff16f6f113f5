/*
 * Holds the mutable state behind a text field's cursor and selection handles. Focus, drag
 * distance, layout result, handle mode, visibility flags, enablement, drag flags and positions
 * each live in a Compose MutableState, so a composition or draw pass that reads them is
 * invalidated when they change. Layout coordinates, text, value state and callbacks are plain
 * fields. The constructor starts every flag off except enablement, sets both positions to
 * unspecified, and builds a selection state whose handle and handler begin from the same empty
 * text and cursor. The getters read the snapshot states, and the two setters box a packed long
 * before writing it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function1;

public final class TextFieldStateHolder {
    /**
     * Plain fields: writing these does not notify snapshot readers the way the MutableState fields
     * do.
     */
    public LayoutInput layoutInput;
    public LayoutCoordinates layoutCoordinates;
    public StyledText text;
    public TextFieldValueState textState;
    public final RecomposeScope recomposeScope;
    public final SoftwareKeyboardController keyboardController;
    public final SelectionState selectionState;
    /**
     * Each MutableState here is written through its own setter or elsewhere, and read through the
     * getters below, so reads made during composition are tracked.
     */
    public final MutableState focusedState$delegate;
    public final MutableState dragDistanceState$delegate;
    public final MutableState textLayoutResultState$delegate;
    public final MutableState handleModeState$delegate;
    public final MutableState cursorVisibleState$delegate;
    public final MutableState startHandleVisibleState$delegate;
    public final MutableState endHandleVisibleState$delegate;
    public final MutableState selectionVisibleState$delegate;
    /**
     * A plain boolean that starts true; it is not snapshot-backed.
     */
    public boolean isInitialized;
    public final MutableState isEnabledState$delegate;
    public final KeyboardSession textInputSession;
    public final MutableState draggingStartState$delegate;
    public final MutableState draggingEndState$delegate;
    /**
     * Replaceable callback that starts as a DefaultOnValueChange.
     */
    public Function1 onValueChange;
    public final DragCallback onDragStart;
    public final DragCallback onDragEnd;
    public final DragCallback onDragCancel;
    public final CursorAnimation cursorAnimation;
    /**
     * Starts as PackedValues.Unset until a duration is assigned.
     */
    public long animationDuration;
    public final MutableState dragPositionState$delegate;
    public final MutableState cursorPositionState$delegate;

    public TextFieldStateHolder(TextFieldValueState textState, RecomposeScope recomposeScope, SoftwareKeyboardController keyboardController) {
        this.textState = textState;
        this.recomposeScope = recomposeScope;
        this.keyboardController = keyboardController;
        SelectionState selectionState = new SelectionState(7, false);
        StyledText emptyText = StyledTextDefaults.EMPTY;
        long unspecified = PackedOffset.UNSPECIFIED;
        // The handle starts with empty text and an unspecified cursor, and the handler is built
        // from that same handle's cursorStart, so the two agree at start.
        SelectionHandle handle = new SelectionHandle(emptyText, unspecified, null);
        selectionState.handle = handle;
        selectionState.handler = new SelectionHandler(emptyText, handle.cursorStart);
        this.selectionState = selectionState;
        Boolean off = Boolean.FALSE;
        this.focusedState$delegate = SnapshotStateKt.mutableStateOf(off);
        this.dragDistanceState$delegate = SnapshotStateKt.mutableStateOf(new FloatValue(0.0f));
        this.textLayoutResultState$delegate = SnapshotStateKt.mutableStateOf(null);
        this.handleModeState$delegate = SnapshotStateKt.mutableStateOf(HandleMode.None);
        this.cursorVisibleState$delegate = SnapshotStateKt.mutableStateOf(off);
        this.startHandleVisibleState$delegate = SnapshotStateKt.mutableStateOf(off);
        this.endHandleVisibleState$delegate = SnapshotStateKt.mutableStateOf(off);
        this.selectionVisibleState$delegate = SnapshotStateKt.mutableStateOf(off);
        this.isInitialized = true;
        // The only boolean state that starts true; every other flag starts false.
        this.isEnabledState$delegate = SnapshotStateKt.mutableStateOf(Boolean.TRUE);
        // The keyboard session wraps the same controller passed to this constructor.
        this.textInputSession = new KeyboardSession(keyboardController);
        this.draggingStartState$delegate = SnapshotStateKt.mutableStateOf(off);
        this.draggingEndState$delegate = SnapshotStateKt.mutableStateOf(off);
        this.onValueChange = (Function1) new DefaultOnValueChange(24);
        // Each callback gets this holder and a distinct index: 1 for start, 2 for end, 3 for
        // cancel.
        this.onDragStart = new DragCallback(this, 1);
        this.onDragEnd = new DragCallback(this, 2);
        this.onDragCancel = new DragCallback(this, 3);
        this.cursorAnimation = IsoFormatUtil.createCursorAnimation();
        this.animationDuration = PackedValues.Unset;
        // Both position states start at the unspecified packed offset, the same value the
        // selection handle starts with.
        this.dragPositionState$delegate = SnapshotStateKt.mutableStateOf(new PackedOffset(unspecified));
        this.cursorPositionState$delegate = SnapshotStateKt.mutableStateOf(new PackedOffset(unspecified));
    }

    public final HandleMode getHandleMode() {
        return (HandleMode) this.handleModeState$delegate.getValue();
    }

    /**
     * Unboxes the focus state; the constructor seeds it with FALSE, so it reads false until focus
     * is set.
     */
    public final boolean isFocused() {
        return (Boolean) this.focusedState$delegate.getValue();
    }

    /**
     * Returns the coordinates only while they are attached. Unset or detached coordinates give
     * null, so callers must handle null.
     */
    public final LayoutCoordinates getLayoutCoordinatesOrNull() {
        LayoutCoordinates layoutCoordinates = this.layoutCoordinates;
        if (layoutCoordinates != null && layoutCoordinates.isAttached()) {
            return layoutCoordinates;
        }
        return null;
    }

    /**
     * Null until a layout result is stored, because the state starts with null.
     */
    public final TextLayoutProxy getTextLayoutResult() {
        return (TextLayoutProxy) this.textLayoutResultState$delegate.getValue();
    }

    /**
     * Wraps the packed long in a new PackedOffset and writes it to the cursor position state.
     */
    public final void setCursorPosition(long l) {
        PackedOffset offset = new PackedOffset(l);
        this.cursorPositionState$delegate.setValue(offset);
    }

    /**
     * Wraps the packed long in a new PackedOffset and writes it to the drag position state.
     */
    public final void setDragPosition(long l) {
        PackedOffset offset = new PackedOffset(l);
        this.dragPositionState$delegate.setValue(offset);
    }
}
