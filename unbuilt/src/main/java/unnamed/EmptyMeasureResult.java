/*
 * A Compose MeasureResult with no size and no content. For every type value, width and height are
 * 0, alignment lines are EmptyMap.INSTANCE and placeChildren places nothing. The type only selects
 * a switch branch, and all branches behave the same way.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

public final class EmptyMeasureResult implements MeasureResult {
    public final int type;

    public EmptyMeasureResult(int i) {
        this.type = i;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final int getHeight() {
        switch (this.type) {
            case 0:
            default:
                return 0;
        }
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final int getWidth() {
        switch (this.type) {
            case 0:
            default:
                return 0;
        }
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final Map getAlignmentLines() {
        switch (this.type) {
            case 0:
                break;
            default:
                return EmptyMap.INSTANCE;
        }
        return EmptyMap.INSTANCE;
    }

    @Override // androidx.compose.ui.layout.MeasureResult
    public final void placeChildren() {
        switch (this.type) {
            case 0:
            default:
                return;
        }
    }
}
