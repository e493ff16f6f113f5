/*
 * Supplies row/column parent data whose cross-axis alignment follows dataProvider, building on
 * whatever parent data is passed in.
 */
package unnamed;

import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class ParentDataHolderNode extends ModifierNodeBase implements ParentDataModifierNode {
    public AlignmentLineSource dataProvider;

    @Override
    public final Object K0(Density density, Object obj) {
        RowColumnData rowColumnParentData;
        // Incoming data of another type is dropped and a fresh RowColumnData is created; an
        // existing RowColumnData is changed in place, so any earlier crossAxisAlignment on it is
        // overwritten.
        if (obj instanceof RowColumnData) {
            rowColumnParentData = (RowColumnData) obj;
        } else {
            rowColumnParentData = null;
        }
        RowColumnData rowColumnParentData2 = rowColumnParentData;
        if (rowColumnParentData2 == null) {
            rowColumnParentData2 = new RowColumnData();
        }
        rowColumnParentData2.crossAxisAlignment = new AlignmentLineCrossAxis(new AlignmentLineBlock(this.dataProvider));
        return rowColumnParentData2;
    }
}
