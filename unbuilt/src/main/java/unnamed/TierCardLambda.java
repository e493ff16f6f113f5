/*
 * A two-argument function that renders a tier card from values it captured at construction: the UI
 * state, four floats and a style. On invoke it takes a Composer and an Integer, then passes them
 * along with the captured values unchanged. Id 0 goes to composeTierCard, and any other id goes to
 * composeTierCardVariant.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altetor.jkoviews.compose.card.tier.TierCardKt;
import com.altetor.jkoviews.compose.card.tier.TierCardStyle;
import com.altetor.jkoviews.compose.card.tier.TierCardUiState;

import kotlin.jvm.functions.Function2;

public final class TierCardLambda implements Function2 {
    public final TierCardUiState uiState;
    public final float firstDimension;
    public final float secondDimension;
    public final float thirdDimension;
    public final float fourthDimension;
    public final TierCardStyle style;
    /**
     * 0 selects composeTierCard; every other value selects the variant.
     */
    public final int id;

    public TierCardLambda(TierCardUiState tierCardUiState, float f, float f2, float f3, float f4, TierCardStyle tierCardStyle, int i) {
        this.id = i;
        this.uiState = tierCardUiState;
        this.firstDimension = f;
        this.secondDimension = f2;
        this.thirdDimension = f3;
        this.fourthDimension = f4;
        this.style = tierCardStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument must be an Integer. A null value or another type throws when
                // cast or unboxed.
                int intValue = ((Integer) obj2).intValue();
                return TierCardKt.composeTierCard(this.uiState, this.firstDimension, this.secondDimension, this.thirdDimension, this.fourthDimension, this.style, composer, intValue);
            // Any id other than 0 lands here, calling the variant with the same arguments.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TierCardKt.composeTierCardVariant(this.uiState, this.firstDimension, this.secondDimension, this.thirdDimension, this.fourthDimension, this.style, composer2, intValue2);
        }
    }
}
