/*
 * A no-argument function whose classId picks what invoke returns. Most ids return the result of a
 * static function in a component file (ordered list note, pill button, primary filter, quota card
 * or radio card). Ids 4, 23 and 24 construct a new DefaultConfiguration, ReceivingCodeFragment or
 * ReceivingCodeDialog, and id 21 returns DefaultDispatcherHolder.instance. Ids 0 to 28 are matched
 * exactly, and any other id, including negative ones, falls through to the radio card state
 * provider's stubClickAction. Nothing is cached, so each call runs its branch again.
 */
package unnamed;

import com.altetor.jkoviews.button.PillButtonKt;
import com.altetor.jkoviews.card.quota.QuotaCardKt;
import com.altetor.jkoviews.card.radio.RadioCardState;
import com.altetor.jkoviews.card.radio.RadioCardStateProvider;
import com.altetor.jkoviews.filter.PrimaryFilterKt;
import com.altetor.jkoviews.infoBlock.slot.OrderedListNoteKt;
import com.soltafen.merchant.presentation.receivingCode.QRCodeAndLeafletActivity;

import kotlin.jvm.functions.Function0;

public final class LazyInitializer implements Function0 {
    public final int classId;

    public LazyInitializer(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            // Ids 0 to 3 call the ordered-list-note functions in the order shown.
            case 0:
                return OrderedListNoteKt.preview1ThirdCallback();
            case 1:
                return OrderedListNoteKt.preview2FirstCallback();
            case 2:
                return OrderedListNoteKt.preview2SecondCallback();
            case 3:
                return OrderedListNoteKt.preview2ThirdCallback();
            case 4:
                return new DefaultConfiguration();
            // Ids 5 to 20 map onto the pill button functions. Ids 5 to 12 cover outlined large
            // groups 1 to 4, two per group (first, then second). Ids 13 to 18 cover outlined small
            // groups 1 to 3 the same way, and ids 19 and 20 cover filled small.
            case 5:
                return PillButtonKt.previewOutlinedLargeGroup1FirstClick();
            case 6:
                return PillButtonKt.previewOutlinedLargeGroup1SecondClick();
            case 7:
                return PillButtonKt.previewOutlinedLargeGroup2FirstClick();
            case 8:
                return PillButtonKt.previewOutlinedLargeGroup2SecondClick();
            case 9:
                return PillButtonKt.previewOutlinedLargeGroup3FirstClick();
            case 10:
                return PillButtonKt.previewOutlinedLargeGroup3SecondClick();
            case 11:
                return PillButtonKt.previewOutlinedLargeGroup4FirstClick();
            case 12:
                return PillButtonKt.previewOutlinedLargeGroup4SecondClick();
            case 13:
                return PillButtonKt.previewOutlinedSmallGroup1FirstClick();
            case 14:
                return PillButtonKt.previewOutlinedSmallGroup1SecondClick();
            case 15:
                return PillButtonKt.previewOutlinedSmallGroup2FirstClick();
            case 16:
                return PillButtonKt.previewOutlinedSmallGroup2SecondClick();
            case 17:
                return PillButtonKt.previewOutlinedSmallGroup3FirstClick();
            case 18:
                return PillButtonKt.previewOutlinedSmallGroup3SecondClick();
            case 19:
                return PillButtonKt.previewFilledSmallFirstClick();
            case 20:
                return PillButtonKt.previewFilledSmallSecondClick();
            case 21:
                DispatcherBase coroutineDispatcher = DispatcherRegistry.dispatcher;
                // Returns the object held in the static field, not a new instance.
                return DefaultDispatcherHolder.instance;
            case 22:
                return PrimaryFilterKt.noOp();
            case 23:
                int i = QRCodeAndLeafletActivity.DEFAULT_INDEX;
                // Ids 23 and 24 build a new object on every call.
                return new ReceivingCodeFragment();
            case 24:
                int i2 = QRCodeAndLeafletActivity.DEFAULT_INDEX;
                return new ReceivingCodeDialog();
            case 25:
                return QuotaCardKt.previewQuotaDetailSectionNoOp();
            case 26:
                return QuotaCardKt.previewQuotaCardExpandableCallbackA();
            case 27:
                return QuotaCardKt.previewQuotaCardExpandableCallbackB();
            case 28:
                return RadioCardState.defaultOnClickListener();
            // Id 29 and any id outside 0 to 28 end up here.
            default:
                return RadioCardStateProvider.stubClickAction();
        }
    }
}
