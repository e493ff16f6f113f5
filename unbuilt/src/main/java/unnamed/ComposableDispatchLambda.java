/*
 * Function2 that sends one stored int, plus the Composer and int passed to invoke, to one of
 * thirty preview composables chosen by kind, and returns that call's result. Kinds 0 to 28 each
 * have their own target. Every other value, negative ones included, falls through to the quota
 * card preview.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altetor.jkoviews.button.PillButtonKt;
import com.altetor.jkoviews.card.membershipcard.MemberShipCardKt;
import com.altetor.jkoviews.card.quota.QuotaCardKt;
import com.altetor.jkoviews.filter.PrimaryFilterKt;
import com.altetor.jkoviews.infoBlock.slot.OrderedListNoteKt;
import com.altetor.jkoviews.label.PillLabelKt;
import com.altetor.jkoviews.list.ListWithRightActionKt;
import com.altetor.jkoviews.list.ManageListItemKt;
import com.altetor.jkoviews.list.OptionListKt;
import com.altetor.jkoviews.list.PlainTextKt;
import com.altetor.jkoviews.list.shared.LeadingInfoDetailSectionKt;
import com.altetor.jkoviews.list.shared.LeadingInfoRightActionSectionKt;

import kotlin.jvm.functions.Function2;

public final class ComposableDispatchLambda implements Function2 {
    /**
     * Fixed at construction and the only input to the switch.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever target runs.
     */
    public final int value;

    public ComposableDispatchLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws a NullPointerException if the second argument is null, before any target
        // is called.
        int intValue = ((Integer) changedArg).intValue();
        int i = this.value;
        switch (this.kind) {
            // Kinds 0-4 map to the LeadingInfoDetailSectionKt variants: text with image, no text
            // with image, default, notice text with image, and disabled.
            case 0:
                return LeadingInfoDetailSectionKt.previewDefaultTextWithImage(i, composer, intValue);
            case 1:
                return LeadingInfoDetailSectionKt.previewNoTextWithImage(i, composer, intValue);
            case 2:
                return LeadingInfoDetailSectionKt.previewDefault(i, composer, intValue);
            case 3:
                return LeadingInfoDetailSectionKt.previewNoticeTextWithImage(i, composer, intValue);
            case 4:
                return LeadingInfoDetailSectionKt.previewDisabledState(i, composer, intValue);
            // Kinds 5-11 map to LeadingInfoRightActionSectionKt. The invokePreview suffixes do not
            // follow kind order (8, 7, 2, 5, 3, 6, 4), so check this table before renumbering.
            case 5:
                return LeadingInfoRightActionSectionKt.invokePreview8(i, composer, intValue);
            case 6:
                return LeadingInfoRightActionSectionKt.invokePreview7(i, composer, intValue);
            case 7:
                return LeadingInfoRightActionSectionKt.invokePreview2(i, composer, intValue);
            case 8:
                return LeadingInfoRightActionSectionKt.invokePreview5(i, composer, intValue);
            case 9:
                return LeadingInfoRightActionSectionKt.invokePreview3(i, composer, intValue);
            case 10:
                return LeadingInfoRightActionSectionKt.invokePreview6(i, composer, intValue);
            case 11:
                return LeadingInfoRightActionSectionKt.invokePreview4(i, composer, intValue);
            // Kinds 12 and 13 map to the ListWithRightActionKt and ManageListItemKt previews.
            case 12:
                return ListWithRightActionKt.invokePreview1(i, composer, intValue);
            case 13:
                return ManageListItemKt.previewContent(i, composer, intValue);
            // Kinds 14-16 map to the MemberShipCardKt list, single and scale previews.
            case 14:
                return MemberShipCardKt.invokeMemberShipCardListPreview(i, composer, intValue);
            case 15:
                return MemberShipCardKt.invokeMemberShipCardPreview(i, composer, intValue);
            case 16:
                return MemberShipCardKt.invokeMemberShipCardScalePreview(i, composer, intValue);
            // Kinds 17-19 map to OptionListKt: item highlight, full list, then plain item.
            case 17:
                return OptionListKt.renderOptionItemHighlightPreview(i, composer, intValue);
            case 18:
                return OptionListKt.renderOptionListPreview(i, composer, intValue);
            case 19:
                return OptionListKt.renderOptionItemPreview(i, composer, intValue);
            // Kinds 20 and 21 map to the two OrderedListNoteKt previews.
            case 20:
                return OrderedListNoteKt.invokePreview1(i, composer, intValue);
            case 21:
                return OrderedListNoteKt.invokePreview2(i, composer, intValue);
            // Kinds 22-24 map to PillButtonKt: outlined large, outlined small, then filled small.
            case 22:
                return PillButtonKt.outlinedLargePreview(i, composer, intValue);
            case 23:
                return PillButtonKt.outlinedSmallPreview(i, composer, intValue);
            case 24:
                return PillButtonKt.filledSmallPreview(i, composer, intValue);
            // Kinds 25-28 map to the pill label, the plain text list and both primary filter
            // previews, with 27 taking the variant whose name ends in 2.
            case 25:
                return PillLabelKt.invokePillLabelPreview(i, composer, intValue);
            case 26:
                return PlainTextKt.plainTextListPreviewWrapper(i, composer, intValue);
            case 27:
                return PrimaryFilterKt.rebuildPrimaryFilterPreview2(i, composer, intValue);
            case 28:
                return PrimaryFilterKt.rebuildPrimaryFilterPreview(i, composer, intValue);
            // Reached by any kind not matched above, so a new case added before this line takes
            // that kind away from the quota card.
            default:
                return QuotaCardKt.previewQuotaCardContent(i, composer, intValue);
        }
    }
}
