/*
 * Re-renders a composable text field with the same arguments, for use as a recomposition lambda.
 * It stores every argument of ComposableContent.render, and when invoked it replays them with the
 * given Composer. The label and placeholder fields are kept in the order render expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent extends LambdaBase implements Function2 {
    public final Function0 onClick;
    public final ComposeNode colors;
    public final Modifier modifier;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 placeholder;
    public final Function2 label;
    public final Shape shape;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long disabledColor;
    public final ContentOptions textStyle;
    /**
     * Change-flag bitmasks; invoke passes changed with bit 0 set, then runs both masks through
     * AppUtils.updateChangedFlags.
     */
    public final int changed;
    public final int defaultsChanged;

    public TextFieldContent(Function0 function0, ComposeNode composeNode, Modifier modifier, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Shape shape, long j, long j2, long j3, long j4, ContentOptions contentOptions, int i, int i2) {
        super(2);
        this.onClick = function0;
        this.colors = composeNode;
        this.modifier = modifier;
        this.leadingIcon = function2;
        this.trailingIcon = function22;
        this.label = function23;
        this.placeholder = function24;
        this.shape = shape;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.borderColor = j3;
        this.disabledColor = j4;
        this.textStyle = contentOptions;
        this.changed = i;
        this.defaultsChanged = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Number) p1).intValue();
        int updatedChanged = AppUtils.updateChangedFlags(this.changed | 1);
        int updatedDefaults = AppUtils.updateChangedFlags(this.defaultsChanged);
        ComposableContent.render(this.onClick, this.colors, this.modifier, this.leadingIcon, this.trailingIcon, this.label, this.placeholder, this.shape, this.backgroundColor, this.contentColor, this.borderColor, this.disabledColor, this.textStyle, composer, updatedChanged, updatedDefaults);
        return Unit.INSTANCE;
    }
}
