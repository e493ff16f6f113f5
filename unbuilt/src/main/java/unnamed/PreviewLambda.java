/*
 * Turns a stored target object and an int into a two-argument function taking a Composer and an
 * Integer, choosing among thirty calls by a variant number fixed at construction. Each call
 * unboxes the Integer and casts the target to the type its variant expects. It then forwards the
 * target, the stored int, the composer and the unboxed int, and returns whatever that call
 * returns. Variants 0 to 28 are matched explicitly, and every other value falls to the last call.
 * Only variant 22 passes the stored int before the target, and it has a constructor of its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.altetor.jkoviews.badge.FlagBadgeKt;
import com.altetor.jkoviews.badge.FlagBadgeUiState;
import com.altetor.jkoviews.badge.HighlightBadgeKt;
import com.altetor.jkoviews.badge.HighlightBadgeState;
import com.altetor.jkoviews.detailTable.DetailTableKt;
import com.altetor.jkoviews.detailTable.DetailTableState;
import com.altetor.jkoviews.fixedButtton.ButtonType;
import com.altetor.jkoviews.fixedButtton.FixedButtonKt;
import com.altetor.jkoviews.fixedButtton.FixedButtonState;
import com.altetor.jkoviews.info.JKInformationBarKt;
import com.altetor.jkoviews.input.amount.shared.CommonAmountInputKt;
import com.altetor.jkoviews.input.amount.shared.CommonAmountInputState;
import com.altetor.jkoviews.input.checkmenu.CheckMenuWithTitleKt;
import com.altetor.jkoviews.input.checkmenu.CheckMenuWithTitleState;
import com.altetor.jkoviews.input.combobox.ComboBoxWithTitleKt;
import com.altetor.jkoviews.input.combobox.ComboBoxWithTitleState;
import com.altetor.jkoviews.input.selection.CommonSelectionWithTitleKt;
import com.altetor.jkoviews.input.selection.CommonSelectionWithTitleState;
import com.altetor.jkoviews.input.selection.shared.CommonSelectionKt;
import com.altetor.jkoviews.input.selection.shared.CommonSelectionState;
import com.altetor.jkoviews.input.text.CommonTextInputWithTitleKt;
import com.altetor.jkoviews.input.text.CommonTextInputWithTitleState;
import com.altetor.jkoviews.input.text.MultiRowsCommonTextInputWithTitleKt;
import com.altetor.jkoviews.input.text.MultiRowsCommonTextInputWithTitleState;
import com.altetor.jkoviews.input.text.shared.CommonTextInputKt;
import com.altetor.jkoviews.input.text.shared.CommonTextInputState;
import com.altetor.jkoviews.jkbottomsheet.ChooserListBottomSheetKt;
import com.altetor.jkoviews.jkbottomsheet.ChooserListBottomSheetUiState;
import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetKt;
import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetUiState;
import com.altetor.jkoviews.list.ActionListCustomAllKt;
import com.altetor.jkoviews.list.ActionListCustomAllState;
import com.altetor.jkoviews.list.ActionType;
import com.altetor.jkoviews.list.ItemListLgContentKt;
import com.altetor.jkoviews.list.ItemListLgContentState;
import com.altetor.jkoviews.list.ListWithInputKt;
import com.altetor.jkoviews.list.ListWithInputState;
import com.altetor.jkoviews.list.ListWithRightActionKt;
import com.altetor.jkoviews.list.ListWithRightActionState;
import com.altetor.jkoviews.list.ManageListItemKt;
import com.altetor.jkoviews.list.shared.ActionListLeftKt;
import com.altetor.jkoviews.list.shared.ActionListLeftState;
import com.altetor.jkoviews.list.shared.BottomContentType;
import com.altetor.jkoviews.list.shared.LeadingInfoDetailSectionKt;
import com.altetor.jkoviews.list.shared.LeadingInfoRightActionSectionKt;
import com.altetor.jkoviews.list.shared.RightActionState;
import com.altetor.jkoviews.list.shared.TopContentType;
import com.altetor.jkoviews.tab.JKTabViewKt;
import com.altetor.jkoviews.toolbar.common.JKCommonToolBarInfo;
import com.altetor.jkoviews.toolbar.common.JKCommonToolBarKt;
import com.altetor.jkoviews.toolbar.common.JkoToolBarKt;
import com.altetor.jkoviews.toolbar.common.JkoToolBarState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PreviewLambda implements Function2 {
    /**
     * Argument object whose runtime type must match the cast for the chosen variant; a mismatch
     * throws ClassCastException only when invoke runs, not at construction, and a null target
     * passes the cast and is forwarded as null.
     */
    public final Object target;
    /**
     * Picks the switch branch in invoke; any value outside 0 to 28, including negatives, selects
     * the default branch.
     */
    public final int variant;

    /**
     * Fixes variant 22, whose branch expects a JkoToolBarState, so the target type is checked at
     * compile time here rather than by the cast in invoke.
     */
    public PreviewLambda(int changed, JkoToolBarState target) {
        this.variant = 22;
        this.changed = changed;
        this.target = target;
    }

    /**
     * General form: the caller must pair variant with a target of the matching type, e.g. variant
     * 17 needs a String and variant 21 a List, or invoke fails later.
     */
    public PreviewLambda(Object target, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    /**
     * Passed unchanged as the second argument of every branch except 22, where it goes first; it
     * is separate from the per-call int supplied to invoke.
     */
    public final int changed;

            @Override // kotlin.jvm.functions.Function2
            public final Object invoke(Object composerArg, Object changedArg) {
                int variant = this.variant;
                int changed = this.changed;
                Object target = this.target;
                // The first argument must be a Composer and the second a non-null Integer;
                // otherwise the cast or unboxing throws before any branch runs.
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The variant, not the Kt class, fixes the target type: variant 11 casts to
                // ButtonType and calls FixedButtonKt.b, while variant 12 uses the same class with
                // a FixedButtonState and method c.
                switch (variant) {
                    case 0:
                        return ActionListCustomAllKt.e((ActionListCustomAllState) target, changed, composer, intValue);
                    case 1:
                        return ActionListLeftKt.f((ActionListLeftState.SupportingText) target, changed, composer, intValue);
                    case 2:
                        return CheckMenuWithTitleKt.d((CheckMenuWithTitleState) target, changed, composer, intValue);
                    case 3:
                        return ChooserListBottomSheetKt.m((ChooserListBottomSheetUiState) target, changed, composer, intValue);
                    case 4:
                        return ComboBoxWithTitleKt.b((ComboBoxWithTitleState) target, changed, composer, intValue);
                    case 5:
                        return CommonAmountInputKt.a((CommonAmountInputState) target, changed, composer, intValue);
                    case 6:
                        return CommonSelectionKt.b((CommonSelectionState) target, changed, composer, intValue);
                    case 7:
                        return CommonSelectionWithTitleKt.b((CommonSelectionWithTitleState) target, changed, composer, intValue);
                    case 8:
                        return CommonTextInputKt.d((CommonTextInputState) target, changed, composer, intValue);
                    case 9:
                        return CommonTextInputWithTitleKt.a((CommonTextInputWithTitleState) target, changed, composer, intValue);
                    case 10:
                        return DetailTableKt.b((DetailTableState) target, changed, composer, intValue);
                    case 11:
                        return FixedButtonKt.b((ButtonType) target, changed, composer, intValue);
                    case 12:
                        return FixedButtonKt.c((FixedButtonState) target, changed, composer, intValue);
                    case 13:
                        return FlagBadgeKt.c((FlagBadgeUiState) target, changed, composer, intValue);
                    case 14:
                        return HighlightBadgeKt.a((HighlightBadgeState) target, changed, composer, intValue);
                    case 15:
                        return ItemListLgContentKt.b((ItemListLgContentState) target, changed, composer, intValue);
                    case 16:
                        return JKCommonToolBarKt.b((JKCommonToolBarInfo) target, changed, composer, intValue);
                    case 17:
                        return JKInformationBarKt.f((String) target, changed, composer, intValue);
                    case 18:
                        // Variants 18 and 19 both call into JKModalBottomSheetKt but take function
                        // objects, Function4 and Function0, as their target, while variant 20
                        // takes a state object for the same class.
                        return JKModalBottomSheetKt.e((Function4) target, changed, composer, intValue);
                    case 19:
                        return JKModalBottomSheetKt.i((Function0) target, changed, composer, intValue);
                    case 20:
                        return JKModalBottomSheetKt.b((JKModalBottomSheetUiState) target, changed, composer, intValue);
                    case 21:
                        // The List cast is unchecked, so the element type is not verified at this
                        // point.
                        return JKTabViewKt.d((List) target, changed, composer, intValue);
                    case 22:
                        // Argument order differs only here: the stored int comes before the
                        // target.
                        return JkoToolBarKt.c(changed, (JkoToolBarState) target, composer, intValue);
                    case 23:
                        // Variants 23 and 24 share LeadingInfoDetailSectionKt and differ in target
                        // type, TopContentType versus BottomContentType, and in the method called.
                        return LeadingInfoDetailSectionKt.t((TopContentType) target, changed, composer, intValue);
                    case 24:
                        return LeadingInfoDetailSectionKt.f((BottomContentType) target, changed, composer, intValue);
                    case 25:
                        return LeadingInfoRightActionSectionKt.q((RightActionState) target, changed, composer, intValue);
                    case 26:
                        return ListWithInputKt.b((ListWithInputState) target, changed, composer, intValue);
                    case 27:
                        return ListWithRightActionKt.d((ListWithRightActionState) target, changed, composer, intValue);
                    case 28:
                        return ManageListItemKt.e((ActionType) target, changed, composer, intValue);
                    default:
                        // Any variant not matched above, such as 29 or -1, ends up here and needs
                        // a MultiRowsCommonTextInputWithTitleState target.
                        return MultiRowsCommonTextInputWithTitleKt.a((MultiRowsCommonTextInputWithTitleState) target, changed, composer, intValue);
                }
            }
}
