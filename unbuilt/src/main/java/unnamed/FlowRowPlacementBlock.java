/*
 * Runs the placement step of a flow-style layout. For each precomputed row it works out every
 * item's slot width, turns those widths into x positions based on the layout direction, and places
 * each item at that row's y from rowYs. Rows and rowYs are matched by index, so rowYs needs an
 * entry for every row.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FlowRowPlacementBlock extends LambdaBase implements Function1 {
    public final ArrayList rows;
    public final MeasureScope measureScope;
    public final float horizontalSpacing;
    public final int totalWidth;
    public final ArrayList rowYs;

    public FlowRowPlacementBlock(ArrayList rows, MeasureScope measureScope, float horizontalSpacing, int totalWidth, ArrayList rowYs) {
        super(1);
        this.rows = rows;
        this.measureScope = measureScope;
        this.horizontalSpacing = horizontalSpacing;
        this.totalWidth = totalWidth;
        this.rowYs = rowYs;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlaceableScope placeableScope = (PlaceableScope) obj;
        ArrayList rows = this.rows;
        int rowCount = rows.size();
        for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
            List row = (List) rows.get(rowIndex);
            int count = row.size();
            int[] widths = new int[count];
            MeasureScope measureScope = this.measureScope;
            for (int k = 0; k < count; k++) {
                // The spacing is converted to pixels by the measure scope and added after every
                // item except the last. Example: items of width 50 and 30 with 8 px spacing give
                // widths [58, 30].
                widths[k] = ((MeasuredItem) row.get(k)).width + (k < row.size() - 1 ? measureScope.j1(this.horizontalSpacing) : 0);
            }
            int[] xs = new int[count];
            for (int k = 0; k < count; k++) {
                xs[k] = 0;
            }
            // Left-to-right rows end at totalWidth; right-to-left rows are laid out from the last item at x = 0.
            if (measureScope.getLayoutDirection() == HorizontalDirection.Ltr) {
                int rowWidth = 0;
                for (int k = 0; k < count; k++) {
                    rowWidth += widths[k];
                }
                // With totalWidth 100 and widths [58, 30], x starts at 12, so the items land at 12
                // and 70 and the row ends flush at 100.
                int x = totalWidth - rowWidth;
                for (int k = 0; k < count; k++) {
                    int width = widths[k];
                    xs[k] = x;
                    x += width;
                }
            } else {
                int x = 0;
                for (int k = count - 1; -1 < k; k--) {
                    int width = widths[k];
                    // Adding the slot width and subtracting the item width puts the spacing on the
                    // item's left side. For items 50 and 30 with widths [58, 30], xs[1] = 0 and
                    // xs[0] = 30 + 58 - 50 = 38.
                    xs[k] = x + width - ((MeasuredItem) row.get(k)).width;
                    x += width;
                }
            }
            int placeCount = row.size();
            for (int k = 0; k < placeCount; k++) {
                // Each row's y comes boxed from rowYs and is read through Number, so any numeric
                // box works.
                PlaceableScope.place(placeableScope, (MeasuredItem) row.get(k), xs[k], ((Number) this.rowYs.get(rowIndex)).intValue());
            }
        }
        return UnitValue.INSTANCE;
    }
}
