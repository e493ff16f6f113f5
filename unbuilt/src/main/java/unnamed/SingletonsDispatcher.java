/*
 * Serves many call sites with one Function0 class. The int kind fixed at construction selects
 * which static getter invoke calls, and invoke returns that getter's value unchanged. Kinds 0 to
 * 28 each map to their own getter. Any other value, including negative ones, falls to the default
 * branch.
 */
package unnamed;

import com.altetor.jkoviews.check.ComposableSingletons$CheckAgreementKt;
import com.altetor.jkoviews.form.ComposableSingletons$TransactionInputKt;
import com.altetor.jkoviews.infoBlock.block.ComposableSingletons$InfoBlockKt;
import com.altetor.jkoviews.input.amount.shared.ComposableSingletons$ProviderKt;
import com.altetor.jkoviews.input.selection.shared.CommonSelectionStateProvider;
import com.altetor.jkoviews.input.selection.shared.CommonSelectionWithTitleStateProvider;
import com.altetor.jkoviews.searchbar.ComposableSingletons$SearchBarKt;
import com.altetor.jkoviews.toolbar.common.ComposableSingletons$ParameterProviderKt;

import kotlin.jvm.functions.Function0;

public final class SingletonsDispatcher implements Function0 {
    /**
     * The selector for invoke; it never changes after construction.
     */
    public final int kind;

    public SingletonsDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 4 return values from the two common-selection state providers.
            case 0:
                return CommonSelectionStateProvider.noOpCallbackFour();
            case 1:
                return CommonSelectionWithTitleStateProvider.getNoOpCallback0();
            case 2:
                return CommonSelectionWithTitleStateProvider.getNoOpCallback1();
            case 3:
                return CommonSelectionWithTitleStateProvider.getNoOpCallback2();
            case 4:
                return CommonSelectionWithTitleStateProvider.getNoOpCallback3();
            // Kinds 5 to 14 all read from the check-agreement singletons, in an order that does
            // not follow the method names, so a kind must be checked against this table rather
            // than guessed.
            case 5:
                return ComposableSingletons$CheckAgreementKt.onLegalCheckedClick();
            case 6:
                return ComposableSingletons$CheckAgreementKt.onSourceCheckedClick();
            case 7:
                return ComposableSingletons$CheckAgreementKt.onReportFalseEmphasizedClick();
            case 8:
                return ComposableSingletons$CheckAgreementKt.onLegalNoticeClick();
            case 9:
                return ComposableSingletons$CheckAgreementKt.onSourceBodyClick();
            case 10:
                return ComposableSingletons$CheckAgreementKt.onReportFalseHighlightClick();
            case 11:
                return ComposableSingletons$CheckAgreementKt.onSourceLinkClick();
            case 12:
                return ComposableSingletons$CheckAgreementKt.onReportFalseLinkClick();
            case 13:
                return ComposableSingletons$CheckAgreementKt.onReportFalseCheckedClick();
            case 14:
                return ComposableSingletons$CheckAgreementKt.onLegalHighlightClick();
            // Kinds 15 to 18 take the info-block getters for five, seven, nine and eleven.
            case 15:
                return ComposableSingletons$InfoBlockKt.noOpClickFive();
            case 16:
                return ComposableSingletons$InfoBlockKt.noOpClickSeven();
            case 17:
                return ComposableSingletons$InfoBlockKt.noOpClickNine();
            case 18:
                return ComposableSingletons$InfoBlockKt.noOpClickEleven();
            case 19:
                return ComposableSingletons$ParameterProviderKt.emptyContent();
            // Kinds 20 and 21 call two different classes that share the simple name
            // ComposableSingletons$ProviderKt; the second is written fully qualified because only
            // the first is imported.
            case 20:
                return ComposableSingletons$ProviderKt.noOpButtonAction();
            case 21:
                return com.altetor.jkoviews.fixedButtton.ComposableSingletons$ProviderKt.emptyOnClick();
            // Kinds 22 to 25 map to the search-bar getters A, B, D and C, in that order.
            case 22:
                return ComposableSingletons$SearchBarKt.ignoreClickA();
            case 23:
                return ComposableSingletons$SearchBarKt.ignoreClickB();
            case 24:
                return ComposableSingletons$SearchBarKt.ignoreClickD();
            case 25:
                return ComposableSingletons$SearchBarKt.ignoreClickC();
            // Kinds 26 to 28 take the transaction-input blocks in reverse order, third, second,
            // then first.
            case 26:
                return ComposableSingletons$TransactionInputKt.emptyBlockThird();
            case 27:
                return ComposableSingletons$TransactionInputKt.emptyBlockSecond();
            case 28:
                return ComposableSingletons$TransactionInputKt.emptyBlockFirst();
            // Reached by 29 and by every value outside 0 to 28.
            default:
                return ComposableSingletons$TransactionInputKt.emptyBlockFourth();
        }
    }
}
