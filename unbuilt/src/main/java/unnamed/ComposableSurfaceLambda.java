/*
 * A captured composable call that, when the Compose runtime invokes it, draws the surface content
 * again with the exact arguments it was built with. It holds the node, the modifier, three slot
 * lambdas, the shape and five long values, and forwards them all to
 * ContainerComposables.SurfaceContent with the current composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ComposableSurfaceLambda extends LambdaBase implements Function2 {
    public final ComposeNode composable;
    public final Modifier modifier;
    public final Function2 icon;
    public final Function2 label;
    public final Function2 badge;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long borderColor;
    public final long tint;
    public final long elevation;

    public ComposableSurfaceLambda(ComposeNode composable, Modifier modifier, Function2 icon, Function2 label, Function2 badge, Shape shape, long containerColor, long contentColor, long borderColor, long tint, long elevation, int flags) {
        super(2);
        this.composable = composable;
        this.modifier = modifier;
        this.icon = icon;
        this.label = label;
        this.badge = badge;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.tint = tint;
        this.elevation = elevation;
    }

    /**
     * The forwarded change flags come from the fixed value 7 through updateChangedFlags rather
     * than from num, and the call returns the Unit instance as its Function2 result.
     */
    @Override
    public final Object invoke(Object composer, Object num) {
        ((Number) num).intValue();
        int i = AppUtils.updateChangedFlags(7);

        long color = this.tint;
        long l = this.elevation;
        long color2 = this.borderColor;
        long color3 = this.containerColor;
        long color4 = this.contentColor;
        // The longs go in constructor order: containerColor, contentColor, borderColor, tint, then
        // elevation.
        ContainerComposables.SurfaceContent(composable, modifier, icon, label, badge, shape, color3, color4, color2, color, l, (Composer) composer, i);
        return UnitResult.INSTANCE;
    }
}
