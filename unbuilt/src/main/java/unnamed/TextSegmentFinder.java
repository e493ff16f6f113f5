/*
 * Android SegmentFinder whose four boundary queries each pass the offset straight to the matching
 * next or previous, start or end offset method of the wrapped ImageLoader2. That object's offsets
 * therefore define the segments.
 */
package unnamed;

import android.text.SegmentFinder;

public final class TextSegmentFinder extends SegmentFinder {
    public final ImageLoader2 layout;

    public TextSegmentFinder(ImageLoader2 imageLoader2) {
        this.layout = imageLoader2;
    }

    public final int nextEndBoundary(int i) {
        return this.layout.getNextEndOffset(i);
    }

    public final int nextStartBoundary(int i) {
        return this.layout.getNextStartOffset(i);
    }

    public final int previousEndBoundary(int i) {
        return this.layout.getPreviousEndOffset(i);
    }

    public final int previousStartBoundary(int i) {
        return this.layout.getPreviousStartOffset(i);
    }
}
