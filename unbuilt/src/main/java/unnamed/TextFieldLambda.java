/*
 * Captures every argument of a TextFieldBox.render call and replays them later. The constructor
 * stores the value, slots, flags, colors, padding and style. invoke, given a Composer, calls
 * render with them unchanged apart from recomputed flag ints. The composer comes from each call
 * rather than from a field, so one instance can be invoked with different composers. invoke always
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

public final class TextFieldLambda extends LambdaBase implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ FieldColors $colors;
    public final /* synthetic */ PaddingValues $contentPadding;
    public final /* synthetic */ Function2 $content;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ boolean $readOnly;
    public final /* synthetic */ boolean $singleLine;
    public final /* synthetic */ Function2 $supporting;
    public final /* synthetic */ Function2 $trailing;
    public final /* synthetic */ Function2 $leading;
    public final /* synthetic */ InteractionSource $interactionSource;
    public final /* synthetic */ ComposeNode $textStyle;
    public final /* synthetic */ String $value;
    public final /* synthetic */ VisualTransformation $visualTransformation;

    /**
     * Parameters are stored one to one; paddingValues goes into $contentPadding and defaultFlags
     * into $$default.
     */
    public TextFieldLambda(String value, Function2 leading, VisualTransformation visualTransformation, Function2 content, Function2 trailing, Function2 supporting, boolean enabled, boolean readOnly, boolean singleLine, InteractionSource interactionSource, PaddingValues paddingValues, FieldColors colors, ComposeNode textStyle, int changed, int defaultFlags) {
        super(2);
        this.$value = value;
        this.$leading = leading;
        this.$visualTransformation = visualTransformation;
        this.$content = content;
        this.$trailing = trailing;
        this.$supporting = supporting;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$singleLine = singleLine;
        this.$interactionSource = interactionSource;
        this.$contentPadding = paddingValues;
        this.$colors = colors;
        this.$textStyle = textStyle;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Bit 0 is forced on before the update: a stored $$changed of 6 becomes 7, while 7 stays
        // 7. $$default goes through updateChangedFlags without that bit.
        int changed = AppUtils.updateChangedFlags(this.$$changed | 1);
        int changed2 = AppUtils.updateChangedFlags(this.$$default);
        // The argument order matches the constructor's, with the composer inserted just before the
        // two flag ints.
        TextFieldBox.render(this.$value, this.$leading, this.$visualTransformation, this.$content, this.$trailing, this.$supporting, this.$enabled, this.$readOnly, this.$singleLine, this.$interactionSource, this.$contentPadding, this.$colors, this.$textStyle, composer, changed, changed2);
        return UnitValue.INSTANCE;
    }
}
