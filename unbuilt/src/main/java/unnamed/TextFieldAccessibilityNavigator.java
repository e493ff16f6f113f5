/*
 * Computes line-aligned text ranges for accessibility navigation, moving one node-height of text
 * forward or backward. node must be set to supply the visible height, and layoutResult to supply
 * line geometry. A missing layoutResult throws through throwUninitialized, and an
 * IllegalStateException while reading the node bounds makes the range null. Both directions turn
 * the height into a target line by vertical position, then snap the far edge to a line end or line
 * start through getAdjustedOffset before building the range with getRange.
 */
package unnamed;

public final class TextFieldAccessibilityNavigator extends IsoMessageBase {
    public SemanticsNodeRef node;
    public SliderValue layoutResult;
    public static TextFieldAccessibilityNavigator sInstance;

    /**
     * Given a line index, returns that line's start offset when the requested anchor differs from
     * the paragraph direction at the line start. Otherwise it returns the line's last offset,
     * lineEnd minus one. For example, LTR on an LTR line ending at offset 20 gives 19.
     */
    public final int getAdjustedOffset(int i, HandleAnchor handleAnchor) {
        SliderValue startLayout = this.layoutResult;
        if (startLayout == null) {
            SharedHelpers.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = startLayout.lineStart(i);
        SliderValue directionLayout = this.layoutResult;
        if (directionLayout == null) {
            SharedHelpers.throwUninitialized("layoutResult");
            throw null;
        }
        HandleAnchor lineDirection = directionLayout.paragraphDirection(lineStart);
        SliderValue edgeLayout = this.layoutResult;
        if (handleAnchor != lineDirection) {
            if (edgeLayout == null) {
                SharedHelpers.throwUninitialized("layoutResult");
                throw null;
            }
            return edgeLayout.lineStart(i);
        }
        if (edgeLayout == null) {
            SharedHelpers.throwUninitialized("layoutResult");
            throw null;
        }
        return edgeLayout.paragraphs.lineEnd(i, false) - 1;
    }

    @Override
    public final int[] getNextTextRange(int i) {
        int round;
        int start;
        // There is no range when the text is empty or i is at or past its end.
        if (getText().length() <= 0 || i >= getText().length()) {
            return null;
        }
        try {
            SemanticsNodeRef semanticsNode = this.node;
            if (semanticsNode != null) {
                BoundsRect bounds = semanticsNode.boundsInRoot();
                // round is the node's height in root coordinates, rounded to whole pixels. It is
                // the distance one step moves.
                round = Math.round(bounds.bottom - bounds.top);
            } else {
                SharedHelpers.throwUninitialized("node");
                throw null;
            }
        } catch (IllegalStateException ex) {
            return null;
        }
        // Clamps negative offsets to 0, so start = max(i, 0).
        if (i > 0) {
            start = i;
        } else {
            start = 0;
        }
        SliderValue startLayout = this.layoutResult;
        if (startLayout == null) {
            SharedHelpers.throwUninitialized("layoutResult");
            throw null;
        }
        int startLine = startLayout.paragraphs.lineForOffset(start);
        SliderValue topLayout = this.layoutResult;
        if (topLayout == null) {
            SharedHelpers.throwUninitialized("layoutResult");
            throw null;
        }
        // The target y is one node-height below the top of the line that holds start.
        float top = topLayout.paragraphs.lineTop(startLine) + round;
        SliderValue lastLineLayout = this.layoutResult;
        if (lastLineLayout == null) {
            SharedHelpers.throwUninitialized("layoutResult");
            throw null;
        }
        MultiParagraphLayout paragraphs = lastLineLayout.paragraphs;
        float lastLineTop = paragraphs.lineTop(paragraphs.lineCount - 1);
        SliderValue endLayout = this.layoutResult;
        int endLine;
        // If the target is above the last line's top, the end line is the line at that y.
        // Otherwise the range runs to the end, and lineCount is used so that endLine - 1 is the
        // last line.
        if (top < lastLineTop) {
            if (endLayout == null) {
                SharedHelpers.throwUninitialized("layoutResult");
                throw null;
            }
            endLine = endLayout.paragraphs.lineForVertical(top);
        } else {
            if (endLayout == null) {
                SharedHelpers.throwUninitialized("layoutResult");
                throw null;
            }
            endLine = endLayout.paragraphs.lineCount;
        }
        return getRange(start, getAdjustedOffset(endLine - 1, LTR) + 1);
    }

    @Override
    public final int[] getPreviousTextRange(int i) {
        int round;
        int length;
        // There is no range when the text is empty or i is 0 or less.
        if (getText().length() <= 0 || i <= 0) {
            return null;
        }
        try {
            SemanticsNodeRef semanticsNode = this.node;
            if (semanticsNode != null) {
                BoundsRect bounds = semanticsNode.boundsInRoot();
                round = Math.round(bounds.bottom - bounds.top);
            } else {
                SharedHelpers.throwUninitialized("node");
                throw null;
            }
        } catch (IllegalStateException ex) {
            return null;
        }
        // Clamps the end offset to the text length, so length = min(i, textLength).
        int textLength = getText().length();
        if (textLength <= i) {
            length = textLength;
        } else {
            length = i;
        }
        SliderValue startLayout = this.layoutResult;
        if (startLayout == null) {
            SharedHelpers.throwUninitialized("layoutResult");
            throw null;
        }
        int startLine = startLayout.paragraphs.lineForOffset(length);
        SliderValue topLayout = this.layoutResult;
        if (topLayout == null) {
            SharedHelpers.throwUninitialized("layoutResult");
            throw null;
        }
        // The target y is one node-height above the top of the line that holds the end offset.
        float f = topLayout.paragraphs.lineTop(startLine) - round;
        int line = 0;
        if (f > 0.0f) {
            SliderValue lineLayout = this.layoutResult;
            if (lineLayout == null) {
                SharedHelpers.throwUninitialized("layoutResult");
                throw null;
            }
            line = lineLayout.paragraphs.lineForVertical(f);
        }
        // When the range ends at the very end of the text and the target line lies above the end's
        // line, the start moves down one line.
        if (length == getText().length() && line < startLine) {
            line++;
        }
        // Snapping with RTL on an LTR paragraph differs from the paragraph direction, so it
        // returns that line's start offset.
        return getRange(getAdjustedOffset(line, RTL), length);
    }

    public TextFieldAccessibilityNavigator(int i) {
        super(i);
    }

    /**
     * Anchors passed to getAdjustedOffset: LTR snaps the forward end and RTL snaps the backward
     * start.
     */
    public static final HandleAnchor RTL = HandleAnchor.Rtl;
    public static final HandleAnchor LTR = HandleAnchor.Ltr;
}
