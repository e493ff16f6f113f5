/*
 * Chooses a Compose text-selection adjustment by kind: kind 0 takes raw offsets, kinds 1 and 2
 * hand the layout to b.a with two different presets, and any other kind runs the drag handling in
 * the default branch. That branch starts from the previous SelectionResult from c(), recomputes
 * just one endpoint, and, when the new selection is collapsed and the layout is small enough,
 * moves that endpoint to a neighbouring text boundary.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

/**
 * Some preset selection adjustment methods.
 *
 */
public final class SelectionAdjuster implements SelectionAdjustment {
    /**
     * 0, 1 and 2 are fixed presets; any other value selects the drag handling.
     */
    public final int kind;

    public SelectionAdjuster(int kind) {
        this.kind = kind;
    }

    /**
     * Adjusts the selection of the given layout with the preset chosen by {@link #kind}.
     *
     * The default preset moves only the handle being dragged; if the result is the
     * same as the previous selection, the previous selection is kept. If the new
     * selection covers no characters, the dragged handle is moved to the next or
     * previous boundary of the current text.
     */
    @Override
    public final SelectionResult adjust(SelectionLayout selectionLayout) {
        switch (kind) {
            case 0:
                // No snapping: start comes from j() at its raw start offset, end from g() at its
                // raw end offset, and crossed is true only when h() is CROSSED.
                return new SelectionResult(selectionLayout.j().anchorAt(selectionLayout.j().rawStartOffset), selectionLayout.g().anchorAt(selectionLayout.g().rawEndOffset), selectionLayout.h() == CrossingState.CROSSED);
            case 1:
                return androidx.compose.foundation.text.selection.b.a(selectionLayout, androidx.compose.foundation.text.selection.a.c);
            case 2:
                return androidx.compose.foundation.text.selection.b.a(selectionLayout, androidx.compose.foundation.text.selection.a.b);
            default:
                SelectionResult c = selectionLayout.c();
                // Without a previous result there is nothing to compare against, so the kind 1
                // preset is used instead.
                if (c == null) {
                    return androidx.compose.foundation.text.selection.b.a(selectionLayout, androidx.compose.foundation.text.selection.a.c);
                }
                SelectionPoint component1 = c.start;
                SelectionPoint component2 = c.end;
                SelectionPoint previous;
                SelectionPoint moved;
                // When a() is true the start point is recomputed from j() and the end kept;
                // otherwise the end is recomputed from g() and the start kept, with previous
                // holding the replaced point.
                if (selectionLayout.a()) {
                    moved = androidx.compose.foundation.text.selection.b.b(selectionLayout, selectionLayout.j(), component1);
                    previous = component1;
                    component1 = moved;
                } else {
                    moved = androidx.compose.foundation.text.selection.b.b(selectionLayout, selectionLayout.g(), component2);
                    previous = component2;
                    component2 = moved;
                }
                // If the recomputed point equals the old one, the previous result object c is
                // returned unchanged.
                if (Intrinsics.areEqual(moved, previous)) {
                    return c;
                }
                // Example: with h() COLLAPSED, a start offset of 7 and an end offset of 3, crossed
                // becomes true; CROSSED alone always makes it true.
                boolean crossed = selectionLayout.h() == CrossingState.CROSSED || (selectionLayout.h() == CrossingState.COLLAPSED && component1.offset > component2.offset);
                SelectionResult selectionResult = new SelectionResult(component1, component2, crossed);
                // whether the new selection covers no characters
                boolean collapsed;
                // Within one selectable, equal offsets mean collapsed; across selectables, it is
                // collapsed only when the lower point sits at offset 0, the other at the full
                // length of d()'s text, and the i() pass leaves the flag true.
                if (component1.selectableId == component2.selectableId) {
                    collapsed = component1.offset == component2.offset;
                } else if ((crossed ? component1 : component2).offset == 0) {
                    SelectionPoint last = crossed ? component2 : component1;
                    if (selectionLayout.d().textLayout.a.a.e.length() == last.offset) {
                        BooleanRef booleanRef = new BooleanRef();
                        booleanRef.element = true;
                        selectionLayout.i(new SelectionAction(booleanRef, 1));
                        collapsed = booleanRef.element;
                    } else {
                        collapsed = false;
                    }
                } else {
                    collapsed = false;
                }
                if (collapsed) {
                    String str = selectionLayout.b().textLayout.a.a.e;
                    // The boundary move needs getSize() of at most 1, a previous result and
                    // non-empty text; otherwise the collapsed result is returned as built.
                    if (selectionLayout.getSize() <= 1 && selectionLayout.c() != null && str.length() != 0) {
                        ComposeState b3 = selectionLayout.b();
                        String text = b3.textLayout.a.a.e;
                        int offset = b3.rawStartOffset;
                        int length = text.length();
                        // At offset 0 the endpoint can only move forward; for "hello" at offset 5,
                        // equal to the length, it moves back to previousBoundary(5, text).
                        if (offset == 0) {
                            int v = TextIndexer.nextBoundary(0, text);
                            if (selectionLayout.a()) {
                                return SelectionResult.copy(selectionResult, androidx.compose.foundation.text.selection.b.d(component1, b3, v), null, true, 2);
                            }
                            return SelectionResult.copy(selectionResult, null, androidx.compose.foundation.text.selection.b.d(component2, b3, v), false, 1);
                        } else if (offset == length) {
                            int y = TextIndexer.previousBoundary(length, text);
                            if (selectionLayout.a()) {
                                return SelectionResult.copy(selectionResult, androidx.compose.foundation.text.selection.b.d(component1, b3, y), null, false, 2);
                            }
                            return SelectionResult.copy(selectionResult, null, androidx.compose.foundation.text.selection.b.d(component2, b3, y), true, 1);
                        } else {
                            SelectionResult c3 = selectionLayout.c();
                            boolean z2 = c3 != null && c3.handlesCrossed;
                            // In the middle, the direction is a() XOR the previous crossed flag:
                            // a() true and not crossed moves back, a() true and crossed moves
                            // forward.
                            int v2 = selectionLayout.a() ^ z2 ? TextIndexer.previousBoundary(offset, text) : TextIndexer.nextBoundary(offset, text);
                            if (selectionLayout.a()) {
                                return SelectionResult.copy(selectionResult, androidx.compose.foundation.text.selection.b.d(component1, b3, v2), null, z2, 2);
                            }
                            return SelectionResult.copy(selectionResult, null, androidx.compose.foundation.text.selection.b.d(component2, b3, v2), z2, 1);
                        }
                    }
                }
                // A selection that is not collapsed, or one that fails the boundary-move
                // conditions, is returned as computed.
                return selectionResult;
        }
    }
}
