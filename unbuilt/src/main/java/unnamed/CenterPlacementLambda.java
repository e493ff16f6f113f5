/*
 * A placement callback that places one placeable inside a box `first` wide and `height` high,
 * given the placeable's packed size in `second`. It uses a horizontal bias of -1 for left-to-right
 * layouts and +1 otherwise, and a vertical factor of zero, so the placeable lands at the top of
 * the start edge.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function1;

public final class CenterPlacementLambda extends LambdaBase implements Function1 {
    public final MeasureScope measureScope;
    public final PlaceableItem placeable;
    public final int first;
    public final int height;
    public final long second;

    public CenterPlacementLambda(CenteringMeasurePolicy measurePolicy, long j, int i, int i2, MeasureScope measureScope, PlaceableItem placeableItem) {
        super(1);
        this.second = j;
        this.first = i;
        this.height = i2;
        this.measureScope = measureScope;
        this.placeable = placeableItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlaceableScope placeableScope = (PlaceableScope) obj;
        // Sizes and positions are packed as x in the upper and y in the lower 32 bits.
        long pack = (((long) this.first) << 32) | (this.height & 4294967295L);
        LayoutDirection layoutDirection = this.measureScope.getLayoutDirection();
        long size = this.second;
        // Half the free space on each axis; a box 100 wide holding a child 40 wide gives 30.
        float horizontalSpace = (((int) (pack >> 32)) - ((int) (size >> 32))) / 2.0f;
        float verticalSpace = (((int) (pack & 4294967295L)) - ((int) (size & 4294967295L))) / 2.0f;
        // -1 places at the left edge and +1 at the right; (bias + 1) * half-space maps these to 0
        // or the whole free width, so the 30 above becomes x = 0 or x = 60.
        float horizontalBias = layoutDirection == LayoutDirection.Ltr ? -1.0f : -1.0f * -1.0f;
        // The factor (1 + -1) is zero, so y is always 0 whatever the vertical space.
        float y = (1.0f + -1.0f) * verticalSpace;
        int x = Math.round((horizontalBias + 1.0f) * horizontalSpace);
        PlaceableScope.place(placeableScope, this.placeable, (Math.round(y) & 4294967295L) | (((long) x) << 32));
        return Unit.INSTANCE;
    }
}
