/*
 * Captures every argument of one ComposeContent.content call so the call can be replayed later.
 * invoke takes a Composer and a boxed int, ignores the int's value, and runs content again with
 * the stored values. The two change masks go through ComposeUtils.updateChangedFlags first, and
 * only the first has its lowest bit forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda extends LambdaBase implements Function2 {

    public final ButtonColors colors;
    public final Modifier modifier;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final Shape2 shape;
    public final long elevation;
    public final int variant;
    public final boolean enabled;
    public final int count;
    public final int level;
    public final Map extras;
    public final Function1 action;
    public final TextStyle textStyle;
    /**
     * The change masks and the default mask are recorded at capture time and handed back to
     * content on each replay; defaultMask is passed as is.
     */
    public final int changed;
    public final int changed2;
    public final int defaultMask;

    public ComposableCallLambda(ButtonColors buttonColors, Modifier modifier, long startingPrimaryColor, long secondaryColor, long tertiaryColor, Shape2 shape2, long d, int i, boolean z, int i2, int i3, Map map, Function1 function1, TextStyle textStyle, int i4, int i5, int i6) {
        super(2);
        this.colors = buttonColors;
        this.modifier = modifier;
        this.primaryColor = startingPrimaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.shape = shape2;
        this.elevation = d;
        this.variant = i;
        this.enabled = z;
        this.count = i2;
        this.level = i3;
        this.extras = map;
        this.action = function1;
        this.textStyle = textStyle;
        this.changed = i4;
        this.changed2 = i5;
        this.defaultMask = i6;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        ((Number) i).intValue();
        // Forces recomposition of the wrapped call with the captured arguments
        int changed2 = ComposeUtils.updateChangedFlags(this.changed | 1);
        int changed3 = ComposeUtils.updateChangedFlags(this.changed2);
        ComposeContent.content(this.colors, this.modifier, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.shape, this.elevation, this.variant, this.enabled, this.count, this.level, this.extras, this.action, this.textStyle, (Composer) composer, changed2, changed3, this.defaultMask);
        // Returns the shared unit object, since this function's result carries no value.
        return UnitInstance.INSTANCE;
    }
}
