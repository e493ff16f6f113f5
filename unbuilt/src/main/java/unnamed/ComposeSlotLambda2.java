/*
 * A two-argument composable body whose caseIndex selects one of three layouts, with duration,
 * primary and secondary supplying that layout's inputs. Each branch casts the first argument to
 * Composer and the second to an int flag word. When the flag's low two bits equal 2 and c.t()
 * returns true, only c.w() runs and nothing else is emitted. Case 0 wraps padded scaffold content
 * in the label text style, case 1 builds a snackbar text button, and any other index provides a
 * text style around the given lines.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotLambda2 extends LambdaBase implements Function2 {
    public final int caseIndex;
    public final long duration;
    public final Object primary;
    public final Object secondary;

    /**
     * The last two arguments are stored as primary and secondary, so their casts in invoke depend
     * on caseIndex: padding and content for 0, snackbar data and label text for 1, and a text
     * style and lines otherwise.
     */
    public ComposeSlotLambda2(int caseIndex, long duration, Object slotEdge, Object slotDesiredSize) {
        super(2);
        this.caseIndex = caseIndex;
        this.duration = duration;
        this.primary = slotEdge;
        this.secondary = slotDesiredSize;
    }

    @Override
    public final Object invoke(Object composer, Object slot) {
        int caseIndex = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (caseIndex) {
            case 0:
            {
                Composer c = (Composer) composer;
                if ((((Number) slot).intValue() & 3) == 2 && c.t()) {
                    c.w();
                } else {
                    TextStyleValue bodyStyle = ((TypeTokens) c.N(TypeTokensLocal.current)).labelText;
                    ComposeNode content = CommonUtils.composableLambda(1327513942, new PaddedScaffoldContent((PaddingValues) primary, (Function3) secondary), c);
                    ContentStyleProvider.provide(duration, bodyStyle, content, c, 384);
                }
                return unit;
            }

            case 1:
            {
                Composer c = (Composer) composer;
                int p = ((Number) slot).intValue();
                SnackbarData data = (SnackbarData) primary;
                if ((p & 3) == 2 && c.t()) {
                    c.w();
                } else {
                    PaddingSpec emptyEdge = ButtonStyleDefaults.contentPadding;

                    ButtonColorSet colors = ButtonStyleDefaults.colors(duration, c);
                    boolean changed = c.K(data);
                    Object next = c.g();
                    // The action lambda is rebuilt and handed to c.E only when c.K(data) reports
                    // true or the slot holds the EMPTY marker; otherwise the lambda returned by
                    // c.g() is reused.
                    if (changed || next == EmptyComposerValue.EMPTY) {
                        next = new SnackbarActionLambda(data, 1);
                        c.E(next);
                    }

                    ComposeNode content = CommonUtils.composableLambda(521110564, new TextLabelLambda(2, (String) secondary), c);
                    PaymentCancelReason.textButton((Function0) next, null, false, null, colors, null, content, c, 805306368, 494);
                }
                return unit;
            }

            default:
            {
                Composer c = (Composer) composer;
                int p = ((Number) slot).intValue();
                if ((p & 3) == 2 && c.t()) {
                    c.w();
                } else {
                    TextStyleValue style = (TextStyleValue) primary;
                    Function2 lines = (Function2) secondary;
                    ContentStyleScope.provide(duration, style, lines, c, 0);
                }
                return unit;
            }
        }
    }
}
