/*
 * Recomposition lambda that calls ContentComposables.content again with the captured modifier,
 * colors, stroke width and stroke cap.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends LambdaBase implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final int changed;

    public ContentLambda(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int changed) {
        // An arity of 2 matches the (Composer, changed) pair received by invoke.
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int flags = AppUtils.updateChangedFlags(changed | 1);
        ContentComposables.content(modifier, color, strokeWidth, trackColor, strokeCap, composer, flags);
        return Unit.INSTANCE;
    }
}
