/*
 * Composable Function2 that draws a surface with the given shape and background color. The surface
 * holds a lambda that joins the leading content, the main content and the trailing content. It is
 * called with a Composer and an int of flags, and it always returns the Unit instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ShapedSurfaceContent extends ArityLambda
        implements Function2 {

    public final ComposableBlock leadingContent;
    public final Function2 content;
    public final ComposableBlock trailingContent;
    public final Shape shape;
    public final ContentExtras colors;

    public ShapedSurfaceContent(Shape shape, ContentExtras shapeContent,
            ComposableBlock leadingComposeNode, Function2 content, ComposableBlock trailingComposeNode) {
        super(2);
        this.shape = shape;
        this.colors = shapeContent;
        this.leadingContent = leadingComposeNode;
        this.content = content;
        this.trailingContent = trailingComposeNode;
    }

    public final Object invoke(Object object, Object value) {
        Composer composer = (Composer)object;
        int flags = ((Number)value).intValue();
        // Composes the surface unless the low two flag bits equal 2 and composer.t() returns true.
        // In that case it only calls composer.w() and emits nothing new.
        if (((flags & 3) != 2 || !composer.t())) {
            Modifier modifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.m(), 0.0f, 568.0f, 1);
            long backgroundColor = this.colors.backgroundColor;
            Function2 content = this.content;
            ComposableBlock trailing = this.trailingContent;
            ComposableBlock leading = this.leadingContent;
            // Wraps the three content parts in a composable lambda tied to a fixed key and the
            // current composer, and the surface then uses that lambda as its body.
            ComposableBlock lambda = KtUtils.composableLambda(-1706202235, new SurfaceContentLambda(leading, content, trailing), composer);
            SurfaceModifierFactory.surface(modifier, this.shape, backgroundColor, 0L, 0.0f, 0.0f, null, lambda, composer, 12582918, 104);
            return UnitValue.INSTANCE;
        } else {
            composer.w();
        }
        return UnitValue.INSTANCE;
    }

}
