/*
 * Lays out and draws an ImagePainter inside a layout node. computeContentSize is the shared core:
 * it turns a container size into the painter's drawn size. constrainToIntrinsic picks a container
 * from the incoming constraints and narrows the constraints to that content size. Measurement and
 * the four intrinsic queries run on constrainToIntrinsic, and drawing calls computeContentSize
 * again with the final draw size. The five fields are set once, and equals, hashCode and toString
 * use all of them.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.LayoutModifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public final class ContentPainterModifier extends IsoFieldUtil implements LayoutModifier, DrawModifier {
    public final ImagePainter painter;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final PaintColorFilter colorFilter;

    public ContentPainterModifier(ImagePainter painter, Alignment alignment, ContentScale contentScale, float f, PaintColorFilter colorFilter) {
        super(5);
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter;
    }

    /**
     * An empty container gives a zero size, and a painter without an intrinsic size simply fills
     * the container. Otherwise each infinite or NaN intrinsic dimension is replaced by the
     * container's, so an intrinsic size of infinite by 50 in a 300 by 200 container becomes a 300
     * by 50 source before scaling.
     */
    public final long computeContentSize(long containerSize) {
        if (SizeUtils.isEmpty(containerSize)) {
            return 0L;
        }
        long intrinsicSize = this.painter.getIntrinsicSize_NH_jbRc();
        // the painter has no intrinsic size
        if (intrinsicSize == 9205357640488583168L) {
            return containerSize;
        }
        float intrinsicWidth = SizeUtils.width(intrinsicSize);
        if (Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth)) {
            intrinsicWidth = SizeUtils.width(containerSize);
        }
        float intrinsicHeight = SizeUtils.height(intrinsicSize);
        if (Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight)) {
            intrinsicHeight = SizeUtils.height(containerSize);
        }
        long outputSize = SizeKt.Size(intrinsicWidth, intrinsicHeight);
        // The value contentScale.e returns for the source and container sizes is applied to the
        // source by LazyKt.scaleSize, so the content scale alone decides how the source is
        // resized.
        long scaleFactor = this.contentScale.e(outputSize, containerSize);
        return LazyKt.scaleSize(outputSize, scaleFactor);
    }

    /**
     * Fully fixed constraints pass through unchanged because nothing is left to choose. Otherwise
     * a target container is picked, the content size for it is computed, and the rounded width and
     * height are run through constrainWidth and constrainHeight against the incoming constraints
     * before being copied in.
     */
    public final long constrainToIntrinsic(long constraints) {
        boolean constraintWidth = ConstraintsHelper.hasFixedWidth(constraints);
        boolean constraintHeight = ConstraintsHelper.hasFixedHeight(constraints);

        if (constraintWidth && constraintHeight) {
            return constraints;
        }
        boolean isBounded = ConstraintsHelper.hasBoundedWidth(constraints) && ConstraintsHelper.hasBoundedHeight(constraints);

        float targetContainerWidth;
        float targetContainerHeight;
        long intrinsicSize = this.painter.getIntrinsicSize_NH_jbRc();

        // With no intrinsic size there is nothing to fit: bounded constraints are rebuilt by copy
        // from their max width and max height, and unbounded ones are returned as they are.
        if (intrinsicSize == 9205357640488583168L) {
            if (isBounded) {
                return ConstraintsHelper.copy(ConstraintsHelper.maxWidth(constraints), 0, ConstraintsHelper.maxHeight(constraints), 0, 10, constraints);
            }
            return constraints;
        }
        // When both axes are bounded and one is fixed, the whole max box is the container, so a
        // fixed 200-high slot with widths up to 300 gives a 300 by 200 container.
        if (isBounded && (constraintWidth || constraintHeight)) {
            targetContainerWidth = ConstraintsHelper.maxWidth(constraints);
            targetContainerHeight = ConstraintsHelper.maxHeight(constraints);
        } else {

            // Otherwise each axis takes the painter's intrinsic value coerced into that axis's min
            // and max, or the axis minimum when the intrinsic value is infinite or NaN; an
            // intrinsic width of 400 against widths 0 to 200 gives 200.
            float painterIntrinsicWidth = SizeUtils.width(intrinsicSize);
            float painterIntrinsicHeight = SizeUtils.height(intrinsicSize);
            if (Float.isInfinite(painterIntrinsicWidth) || Float.isNaN(painterIntrinsicWidth)) {
                targetContainerWidth = ConstraintsHelper.minWidth(constraints);
            } else {
                int constant = IntConstants.value;
                targetContainerWidth = ViewHelper.coerceIn(painterIntrinsicWidth, ConstraintsHelper.minWidth(constraints), ConstraintsHelper.maxWidth(constraints));
            }
            if (Float.isInfinite(painterIntrinsicHeight) || Float.isNaN(painterIntrinsicHeight)) {
                targetContainerHeight = ConstraintsHelper.minHeight(constraints);
            } else {
                int constant = IntConstants.value;
                targetContainerHeight = ViewHelper.coerceIn(painterIntrinsicHeight, ConstraintsHelper.minHeight(constraints), ConstraintsHelper.maxHeight(constraints));
            }
        }

        long scaledSize = computeContentSize(SizeKt.Size(targetContainerWidth, targetContainerHeight));
        float scaledWidth = SizeUtils.width(scaledSize);
        float scaledHeight = SizeUtils.height(scaledSize);
        int finalWidth = BitmapSizes.roundToInt(scaledWidth);
        int finalMinWidth = ConstraintsUtils.constrainWidth(finalWidth, constraints);
        int finalHeight = BitmapSizes.roundToInt(scaledHeight);

        long finalconstraints = ConstraintsHelper.copy(finalMinWidth, 0, ConstraintsUtils.constrainHeight(finalHeight, constraints), 0, 10, constraints);

        return finalconstraints;
    }

    /**
     * Measures the child once with the fitted constraints and reports the child's own width and
     * height, with an empty map and a PlacementBlock that wraps the placeable.
     */
    @Override
    public final MeasureResult e(MeasureScope measureScope, Measurable measurable, long j) {
        PlaceableItem placeable = measurable.O(constrainToIntrinsic(j));
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placementBlock = new PlacementBlock(placeable, 4);
        return measureScope.a0(width, height, EmptyMap.INSTANCE, placementBlock);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentPainterModifier)) {
            return false;
        }
        ContentPainterModifier other = (ContentPainterModifier) obj;
        if (!Intrinsics.areEqual(this.painter, other.painter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alignment, other.alignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentScale, other.contentScale)) {
            return false;
        }
        // Float.equals compares bit patterns, so two NaN alphas are equal while 0.0 and -0.0 are
        // not.
        if (!Float.valueOf(this.alpha).equals(other.alpha)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorFilter, other.colorFilter)) {
            return false;
        }
        return true;
    }

    /**
     * Width query for a height i. Without an intrinsic size it defers to the child's N. Otherwise
     * it asks N for the max height of the constraints fitted from i, computes the content size for
     * that width and height i, and returns the larger of the rounded content width and the child's
     * width, so the answer is never below the child's.
     */
    @Override
    public final int h(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (this.painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            long constraints = ConstraintsUtils.create(0, i, 7);
            int width = intrinsicMeasurable.N(ConstraintsHelper.maxHeight(constrainToIntrinsic(constraints)));
            long contentSize = computeContentSize(SizeKt.Size((float) width, (float) i));
            return Math.max(BitmapSizes.roundToInt(SizeUtils.width(contentSize)), width);
        }
        return intrinsicMeasurable.N(i);
    }

    /**
     * Combines the fields in the order equals checks them; painter, alignment and contentScale are
     * dereferenced and must be non-null, while a null colorFilter adds 0.
     */
    @Override
    public final int hashCode() {
        int result = this.painter.hashCode() * 31;
        result = (this.alignment.hashCode() + result) * 31;
        result = ValueHelpers.combineFloatHash((this.contentScale.hashCode() + result) * 31, this.alpha, 31);
        PaintColorFilter filter = this.colorFilter;
        return result + (filter == null ? 0 : filter.hashCode());
    }

    /**
     * Height query for a width i, mirroring h: the child's s is asked for the fitted constraints'
     * max width, and the larger of the rounded content height and the child's height is returned.
     */
    @Override
    public final int q(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (this.painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            long constraints = ConstraintsUtils.create(i, 0, 13);
            int height = intrinsicMeasurable.s(ConstraintsHelper.maxWidth(constrainToIntrinsic(constraints)));
            long contentSize = computeContentSize(SizeKt.Size((float) i, (float) height));
            return Math.max(BitmapSizes.roundToInt(SizeUtils.height(contentSize)), height);
        }
        return intrinsicMeasurable.s(i);
    }

    /**
     * Same steps as q, but the child is asked through d0 instead of s, in both the fitted and the
     * no-intrinsic-size case.
     */
    @Override
    public final int s(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (this.painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            long constraints = ConstraintsUtils.create(i, 0, 13);
            int height = intrinsicMeasurable.d0(ConstraintsHelper.maxWidth(constrainToIntrinsic(constraints)));
            long contentSize = computeContentSize(SizeKt.Size((float) i, (float) height));
            return Math.max(BitmapSizes.roundToInt(SizeUtils.height(contentSize)), height);
        }
        return intrinsicMeasurable.d0(i);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContentPainterModifier(painter=");
        builder.append(this.painter);
        builder.append(", alignment=");
        builder.append(this.alignment);
        builder.append(", contentScale=");
        builder.append(this.contentScale);
        builder.append(", alpha=");
        builder.append(this.alpha);
        builder.append(", colorFilter=");
        builder.append(this.colorFilter);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Both the content size and the draw size are rounded to whole pixels before alignment, so the
     * offset from alignment.a is in whole units.
     */
    @Override
    public final void w(MeasureContext measureContext) {
        DrawParams drawParams = measureContext.drawParams;
        long contentSize = this.computeContentSize(drawParams.size());
        int constant = IntConstants.value;
        long srcSize = LazyKt.packIntSize(BitmapSizes.roundToInt(SizeUtils.width(contentSize)), BitmapSizes.roundToInt(SizeUtils.height(contentSize)));
        long containerSize = drawParams.size();
        long dstSize = LazyKt.packIntSize(BitmapSizes.roundToInt(SizeUtils.width(containerSize)), BitmapSizes.roundToInt(SizeUtils.height(containerSize)));
        LayoutDirection layoutDirection = measureContext.getLayoutDirection();
        long offset = this.alignment.a(srcSize, dstSize, layoutDirection);
        // The packed offset holds x in the high 32 bits and y in the low 32; casting each to int
        // before float keeps negative offsets negative.
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 0xFFFFFFFFL);
        ((TaggedWorker) drawParams.canvas.nativeCanvas).translateCanvas(dx, dy);
        float alpha = this.alpha;
        PaintColorFilter filter = this.colorFilter;
        this.painter.draw_x_KDEd0(measureContext, contentSize, alpha, filter);
        ((TaggedWorker) drawParams.canvas.nativeCanvas).translateCanvas(-dx, -dy);
        // Runs after the canvas is translated back, so the wrapped content is drawn without the
        // painter's alignment offset.
        measureContext.drawContent();
    }

    /**
     * Same steps as h, but the child is asked through J instead of N.
     */
    @Override
    public final int x(IntrinsicScope scope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        if (this.painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L) {
            long constraints = ConstraintsUtils.create(0, i, 7);
            int width = intrinsicMeasurable.J(ConstraintsHelper.maxHeight(constrainToIntrinsic(constraints)));
            long contentSize = this.computeContentSize(SizeKt.Size((float) width, (float) i));
            return Math.max(BitmapSizes.roundToInt(SizeUtils.width(contentSize)), width);
        }
        return intrinsicMeasurable.J(i);
    }
}
