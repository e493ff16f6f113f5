/*
 * Composable lambda that provides one typography style as the local text style and renders
 * ThemedContentBody inside it. The body receives the stored leading and trailing content, the
 * shape, both colors and a second typography style.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda extends LambdaBase implements Function2 {
    public final Function2 leadingContent;
    public final ComposeNode shape;
    public final Function2 trailingContent;
    public final long containerColor;
    public final long contentColor;

    public ThemedContentLambda(Function2 leadingContent, ComposeNode shape, Function2 trailingContent, long containerColor, long contentColor) {
        super(2);
        this.leadingContent = leadingContent;
        this.shape = shape;
        this.trailingContent = trailingContent;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2, no argument changed. If the composer
        // is also skipping, the whole group is skipped without recomposing.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tokens 2 and 10 select the two styles. The first becomes the local text style, and
            // the second is passed to the body.
            ThemeTextStyle bodyMedium = TypographyTokens.fromToken(composer, 2);
            ThemeTextStyle labelSmall = TypographyTokens.fromToken(composer, 10);
            JsonConfig providedStyle = ComposeContent.localTextStyle.provides(bodyMedium);
            // The fixed key 835891690 keeps the composable lambda's group identity stable across
            // recompositions.
            PaymentCancelReason.withProvidedValue(providedStyle, SharedHelpers.composableLambda(835891690, new ThemedContentBody(this.leadingContent, this.shape, this.trailingContent, labelSmall, this.containerColor, this.contentColor), composer), composer, 56);
        }
        // Returns Unit on both paths, as Function2 requires, whether the group was skipped or
        // rendered.
        return UnitValue.INSTANCE;
    }
}
