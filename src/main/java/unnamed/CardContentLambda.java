/*
 * Bundles four composable calls into one Function2 that is invoked later with a Composer and a
 * changed value. Each constructor records its call in caseIndex and stores the typed arguments in
 * shared untyped slots. invoke switches on caseIndex, casts first and second back to that
 * constructor's types, and calls an ad feed header (0), a left-image right-text card (1), a date
 * picker field (2) or, for any other index, an amount-info row. Every branch forwards the captured
 * modifier and flag, the captured changedBits with the lowest bit set through updateChangedFlags,
 * and the captured defaultBits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altetor.jkoad.event.JkoAdEventListener;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.altetor.jkoad.ui.feed.compose.AdFeedLeftImgRightTextKtKt;
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderKt;
import com.altetor.jkoad.ui.feed.compose.component.AdFeedHeaderState;
import com.altetor.jkoad.ui.state.LeftImgRightText;
import com.altetor.jkoviews.card.quota.QuotaCardKt;
import com.altetor.jkoviews.datePicker.DatePickerFieldKt;
import com.altetor.jkoviews.datePicker.DatePickerFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContentLambda implements Function2 {
    /**
     * first and second change type with caseIndex. The casts in invoke only hold when caseIndex
     * matches the constructor that filled them; otherwise a ClassCastException is thrown.
     */
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * Changed mask captured at construction. invoke ORs in 1 before passing it through
     * updateChangedFlags, so the callee always sees the lowest bit set when called from here.
     */
    public final int changedBits;
    /**
     * Passed unchanged as the last argument to whichever composable the branch calls.
     */
    public final int defaultBits;
    /**
     * Only the constructors set this, to 0, 1, 2 or 3. A value of 3, like any other value outside
     * 0 to 2, reaches the default branch.
     */
    public final int caseIndex;

    /**
     * Amount-info variant with caseIndex fixed at 3. The title string goes in first and the
     * subtitle string in second.
     */
    public CardContentLambda(Modifier modifier, String first, String second, boolean flag, int changedBits, int defaultBits) {
        this.caseIndex = 3;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0: {
                AdFeedHeaderState state = (AdFeedHeaderState) first;
                JkoAdEventListener listener = (JkoAdEventListener) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The arguments follow the header's own order (state, listener, flag, modifier),
                // which differs from the other three branches.
                AdFeedHeaderKt.AdFeedHeader(state, listener, this.flag, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 1: {
                LeftImgRightText text = (LeftImgRightText) first;
                Function0 function = (Function0) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The card takes the flag and modifier before the Function0, so the callback
                // captured in second goes fourth here.
                AdFeedLeftImgRightTextKtKt.LeftImgRightTextCard(text, this.flag, this.modifier, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            case 2: {
                DatePickerFieldState state = (DatePickerFieldState) first;
                Function0 function = (Function0) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The date picker takes the modifier before the flag, the reverse of the card
                // branch.
                DatePickerFieldKt.DatePickerField(state, this.modifier, this.flag, function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) first;
                String subtitle = (String) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // AmountInfo takes the modifier first, then the two strings, then the flag.
                QuotaCardKt.AmountInfo(this.modifier, title, subtitle, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Header variant with caseIndex 0. The state goes in first and the event listener in second.
     */
    public CardContentLambda(AdFeedHeaderState first, JkoAdEventListener second, boolean flag, Modifier modifier, int changedBits, int defaultBits) {
        this.caseIndex = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Card variant with caseIndex 1. The card data goes in first and the Function0 callback in
     * second.
     */
    public CardContentLambda(LeftImgRightText first, boolean flag, Modifier modifier, Function0 second, int changedBits, int defaultBits) {
        this.caseIndex = 1;
        this.first = first;
        this.flag = flag;
        this.modifier = modifier;
        this.second = second;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Date picker variant with caseIndex 2. The field state goes in first and the Function0
     * callback in second.
     */
    public CardContentLambda(DatePickerFieldState first, Modifier modifier, boolean flag, Function0 second, int changedBits, int defaultBits) {
        this.caseIndex = 2;
        this.first = first;
        this.modifier = modifier;
        this.flag = flag;
        this.second = second;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
