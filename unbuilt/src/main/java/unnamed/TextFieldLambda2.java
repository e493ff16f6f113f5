/*
 * Keeps every argument of a decorationBox call so the call can be made again later with the
 * Composer supplied to invoke. Each invoke passes the stored values unchanged, except the flags,
 * which are adjusted first. It always returns Unit.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function2;

public final class TextFieldLambda2
        extends LambdaBase
        implements Function2 {

    /**
     * The text forwarded as decorationBox's first argument.
     */
    public final String text;

    /**
     * The inner content forwarded unchanged as the content argument.
     */
    public final Function2 content;

    public final boolean enabled;

    public final boolean readOnly;

    public final VisualTransformation visualTransformation;

    public final InteractionSource interactionSource;

    public final boolean singleLine;

    /**
     * leadingIcon, trailingIcon and placeholder are each forwarded as they were given, and any of
     * them may be whatever the caller passed.
     */
    public final Function2 leadingIcon;

    public final Function2 trailingIcon;

    public final Function2 placeholder;

    public final PaddingValues contentPadding;

    public final ShapeSpec shape;

    /**
     * Change bitmask from the original call. Bit 0 is added to it on every invoke.
     */
    public final int changedFlags;

    /**
     * The receiver of the repeated decorationBox call.
     */
    public final TextFieldBase state;

    /**
     * Passed after placeholder and before contentPadding, which follows decorationBox's parameter
     * order rather than the order of the fields.
     */
    public final FieldColors colors;

    public TextFieldLambda2(final TextFieldBase state, final String text, final Function2 content, final boolean enabled,
                                final boolean readOnly, final VisualTransformation visualTransformation,
                                               final InteractionSource interactionSource, final boolean singleLine, final Function2 leadingIcon, final Function2 trailingIcon,
                                               final Function2 placeholder, final FieldColors colors, final PaddingValues contentPadding,
                                               final ShapeSpec shape, final int changedFlags) {
        super(2);
        this.state = state;
        this.text = text;
        this.content = content;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.singleLine = singleLine;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changed) {
        // The first argument must be a Composer and the second a Number, or the casts throw.
        final Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();

        // The call repeats the stored arguments in decorationBox's order, with the Composer from
        // this invoke placed just before the flags.
        state.decorationBox(this.text, this.content, this.enabled, this.readOnly, 
                this.visualTransformation, this.interactionSource, 
                this.singleLine, this.leadingIcon, this.trailingIcon, 
                this.placeholder, this.colors, this.contentPadding, 
                this.shape, composer, AppUtils.updateChangedFlags(this.changedFlags | 1));
        return UnitInstance.INSTANCE;
    }
}
