/*
 * Routes each Function1 call to a handler chosen by a selector fixed at construction. The input is
 * cast to the type that handler expects, so passing the wrong kind of value throws
 * ClassCastException. Most selector values reach a distinct callback, while two of them only
 * return the unit object.
 */
package unnamed;

import com.altetor.jkoviews.card.membershipcard.MemberShipCardKt;
import com.altetor.jkoviews.input.text.shared.MultiRowsCommonTextInputWithTitleStateProvider;
import com.altetor.jkoviews.list.shared.ListWithInputStateProvider;
import com.altetor.jkoviews.list.shared.ListWithRightActionStateProvider;
import com.soltafen.merchant.api.repository.MposRepository;
import com.soltafen.merchant.api.service.basic.MerchantRetrofit;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

public final class ValidatorFunctionRouter implements Function1 {
    /**
     * Values 0 to 28 each have their own case, and any other value, negative numbers included,
     * takes the default branch.
     */
    public final int selector;

    public ValidatorFunctionRouter(int dispatchInfo) {
        selector = dispatchInfo;
    }

    @Override
    public final Object invoke(Object input) {
        int selector = this.selector;
        // Returned as is by cases 15 and 17, which ignore their input entirely.
        UnitInstance unit = UnitInstance.INSTANCE;

        switch (selector) {
            // Cases 0 to 8 alternate between checked and value handlers of
            // ListWithInputStateProvider: even selectors take a Boolean and odd ones a BigDecimal,
            // so selector 3 given a BigDecimal reaches onSecondValueChange.
            case 0:
                return ListWithInputStateProvider.onFirstCheckedChange((Boolean) input);
            case 1:
                return ListWithInputStateProvider.onFirstValueChange((BigDecimal) input);
            case 2:
                return ListWithInputStateProvider.onSecondCheckedChange((Boolean) input);
            case 3:
                return ListWithInputStateProvider.onSecondValueChange((BigDecimal) input);
            case 4:
                return ListWithInputStateProvider.onThirdCheckedChange((Boolean) input);
            case 5:
                return ListWithInputStateProvider.onThirdValueChange((BigDecimal) input);
            case 6:
                return ListWithInputStateProvider.onFourthCheckedChange((Boolean) input);
            case 7:
                return ListWithInputStateProvider.onFourthValueChange((BigDecimal) input);
            case 8:
                return ListWithInputStateProvider.onFifthCheckedChange((Boolean) input);
            // Cases 9 to 14 are the six checked handlers of ListWithRightActionStateProvider, and
            // each takes a Boolean.
            case 9:
                return ListWithRightActionStateProvider.onFirstCheckedChange((Boolean) input);
            case 10:
                return ListWithRightActionStateProvider.onSecondCheckedChange((Boolean) input);
            case 11:
                return ListWithRightActionStateProvider.onThirdCheckedChange((Boolean) input);
            case 12:
                return ListWithRightActionStateProvider.onFourthCheckedChange((Boolean) input);
            case 13:
                return ListWithRightActionStateProvider.onFifthCheckedChange((Boolean) input);
            case 14:
                return ListWithRightActionStateProvider.onSixthCheckedChange((Boolean) input);
            case 15:
                return unit;
            // This is the only case that expects an Integer.
            case 16:
                return MemberShipCardKt.onIndexChange((Integer) input);
            case 17:
                return unit;
            case 18:
                return MerchantRetrofit.configure((MutableFlag) input);
            case 19:
                return MposRepository.onFailure((Throwable) input);
            // A range with start 2 and end 5 becomes "[2, 5)".
            case 20: {
                // Renders the range as "[start, end)"
                HalfOpenRange range = (HalfOpenRange) input;
                return ScalarsKt.appendClosing(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
            }
            // Cases 21 to 28 and the default branch feed a String to the first through ninth text
            // handlers, so selector 29 or -1 reaches onNinthTextChange and must be given a String.
            case 21:
                return MultiRowsCommonTextInputWithTitleStateProvider.onFirstTextChange((String) input);
            case 22:
                return MultiRowsCommonTextInputWithTitleStateProvider.onSecondTextChange((String) input);
            case 23:
                return MultiRowsCommonTextInputWithTitleStateProvider.onThirdTextChange((String) input);
            case 24:
                return MultiRowsCommonTextInputWithTitleStateProvider.onFourthTextChange((String) input);
            case 25:
                return MultiRowsCommonTextInputWithTitleStateProvider.onFifthTextChange((String) input);
            case 26:
                return MultiRowsCommonTextInputWithTitleStateProvider.onSixthTextChange((String) input);
            case 27:
                return MultiRowsCommonTextInputWithTitleStateProvider.onSeventhTextChange((String) input);
            case 28:
                return MultiRowsCommonTextInputWithTitleStateProvider.onEighthTextChange((String) input);
            default:
                return MultiRowsCommonTextInputWithTitleStateProvider.onNinthTextChange((String) input);
        }
    }
}
