/*
 * One two-argument function class stands in for many composable calls. The constructor captures a
 * switch index, two arguments and two change-flag ints; invoke uses the index to pick a target,
 * casts the captured arguments to that target's types, and forwards them together with the
 * composer and the boxed Integer it receives. Argument positions and types vary per target, so
 * arg1 and arg2 must be built to match the index, or the casts throw ClassCastException. Any index
 * outside 0 to 28 falls to the IconTypeKt call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altetor.jkoviews.ActionCardKt;
import com.altetor.jkoviews.ActionCardUIState;
import com.altetor.jkoviews.GroupHeaderKt;
import com.altetor.jkoviews.GroupHeaderType2Kt;
import com.altetor.jkoviews.GroupHeaderType2UIState;
import com.altetor.jkoviews.GroupHeaderUIState;
import com.altetor.jkoviews.badge.HighlightBadgeKt;
import com.altetor.jkoviews.badge.HighlightBadgeState;
import com.altetor.jkoviews.badge.IconBadgeKt;
import com.altetor.jkoviews.calculator.CalculatorKeyboardKt;
import com.altetor.jkoviews.card.entrycard.EntryCardKt;
import com.altetor.jkoviews.card.entrycard.ImageType;
import com.altetor.jkoviews.check.CheckAgreementKt;
import com.altetor.jkoviews.check.CheckAgreementState;
import com.altetor.jkoviews.compose.shared.IconType;
import com.altetor.jkoviews.compose.shared.IconTypeKt;
import com.altetor.jkoviews.compose.theme.AppThemeKt;
import com.altetor.jkoviews.detailTable.DetailTableKt;
import com.altetor.jkoviews.detailTable.DetailTableState;
import com.altetor.jkoviews.filter.EditableTagKt;
import com.altetor.jkoviews.filter.FilterKt;
import com.altetor.jkoviews.filter.FilterState;
import com.altetor.jkoviews.filter.FilterTagKt;
import com.altetor.jkoviews.filter.FilterTagTextType;
import com.altetor.jkoviews.filter.TextType;
import com.altetor.jkoviews.form.FormKt;
import com.altetor.jkoviews.form.FormState;
import com.altetor.jkoviews.hub.HubItemUiState;
import com.altetor.jkoviews.hub.HubListKt;
import com.altetor.jkoviews.hub.HubListUiState;
import com.altetor.jkoviews.input.amount.shared.CommonAmountInputKt;
import com.altetor.jkoviews.input.amount.shared.CommonInputPlaceHolderState;
import com.altetor.jkoviews.input.combobox.ComboBoxWithTitleKt;
import com.altetor.jkoviews.input.combobox.ComboBoxWithTitleState;
import com.altetor.jkoviews.input.selection.CommonSelectionWithTitleKt;
import com.altetor.jkoviews.input.selection.CommonSelectionWithTitleState;
import com.altetor.jkoviews.input.selection.shared.CommonSelectionKt;
import com.altetor.jkoviews.input.selection.shared.CommonSelectionState;
import com.altetor.jkoviews.input.shared.CommonHintMessage;
import com.altetor.jkoviews.input.shared.CommonInputDefaultPlaceHolderKt;
import com.altetor.jkoviews.input.shared.CommonTextInputHintKt;
import com.altetor.jkoviews.input.shared.InputPlaceHolder;
import com.altetor.jkoviews.jkbottomsheet.ChooserItemKt;
import com.altetor.jkoviews.jkbottomsheet.ChooserItemUiState;
import com.altetor.jkoviews.jkbottomsheet.ChooserListBottomSheetKt;
import com.altetor.jkoviews.jkbottomsheet.ChooserListScreenUiState;
import com.altetor.jkoviews.list.detail.DetailListInfo;
import com.altetor.jkoviews.list.detail.DetailListKt;
import com.altetor.jkoviews.notice.AnnotatedTextBodyInfo;
import com.altetor.jkoviews.notice.BannerType;
import com.altetor.jkoviews.notice.CallOutInfoNoticeData;
import com.altetor.jkoviews.notice.CalloutInfoAnnotatedTextBodyKt;
import com.altetor.jkoviews.notice.CalloutInfoBannerKt;
import com.altetor.jkoviews.notice.CalloutInfoNoticeKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSwitchLambda2 implements Function2 {
    /**
     * Selects the target in invoke and is fixed for the life of the object.
     */
    public final int switchIndex;
    /**
     * Usually a Modifier, but for index 1 it must be a Function2.
     */
    public final Object arg1;
    /**
     * Holds the target's state object or lambda; its required type depends on switchIndex.
     */
    public final Object arg2;
    /**
     * Both flag ints are passed through unchanged on every invoke and are never updated here.
     */
    public final int changed;
    public final int changedDefault;

    /**
     * Types arg1 as Modifier, so it fits every index except 1, where arg1 must be a Function2.
     */
    public ComposableSwitchLambda2(int changed, int changedDefault, int switchIndex, Modifier modifier, Object arg2) {
        this.switchIndex = switchIndex;
        this.arg1 = modifier;
        this.arg2 = arg2;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Takes arg2 first and an untyped arg1, which is the form index 1 needs; the argument order
     * differs from the other constructor.
     */
    public ComposableSwitchLambda2(Object arg2, Object arg1, int changed, int changedDefault, int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composer, Object p1) {
        // Copied into locals once; the fields are final, so this only shortens the switch below.
        int index = switchIndex;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        int changed = this.changed;
        int changedDefault = this.changedDefault;
        switch (index) {
            // Action card call: the state comes before the modifier here, unlike most cases below.
            case 0:
                return ActionCardKt.invokeActionCard(
                        (ActionCardUIState) arg2,
                        (Modifier) arg1,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Theme call: arg2 must be AppThemeSettings and arg1 a Function2, which only the
            // second constructor can supply.
            case 1:
                return AppThemeKt.invokeAppTheme(
                        (AppThemeSettings) arg2,
                        (Function2) arg1,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Calculator keyboard: arg2 is a Function1 passed first, and the modifier comes
            // second.
            case 2:
                return CalculatorKeyboardKt.invokeCalculatorKeyboard(
                        (Function1) arg2,
                        (Modifier) arg1,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Modifier first, then an AnnotatedTextBodyInfo from arg2; this order holds for most
            // of the remaining cases.
            case 3:
                return CalloutInfoAnnotatedTextBodyKt.invoke(
                        (Modifier) arg1,
                        (AnnotatedTextBodyInfo) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Banner call: arg2 must be a BannerType value.
            case 4:
                return CalloutInfoBannerKt.redrawCallOutInfoBanner(
                        (Modifier) arg1,
                        (BannerType) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // The notice slot takes a CallOutInfoNoticeData as its state.
            case 5:
                return CalloutInfoNoticeKt.callOutInfoNoticeSlot(
                        (Modifier) arg1,
                        (CallOutInfoNoticeData) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // CheckAgreementKt call; a mismatched arg2 fails with ClassCastException at the cast,
            // before the target runs.
            case 6:
                return CheckAgreementKt.invokeCheckAgreement(
                        (Modifier) arg1,
                        (CheckAgreementState) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // A single chooser row built from a ChooserItemUiState.
            case 7:
                return ChooserItemKt.invokeChooserItem(
                        (Modifier) arg1,
                        (ChooserItemUiState) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // The whole chooser list screen; this is distinct from case 7, which takes one item's
            // state.
            case 8:
                return ChooserListBottomSheetKt.chooserListScreenContent(
                        (Modifier) arg1,
                        (ChooserListScreenUiState) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Combo box with title, with the modifier first.
            case 9:
                return ComboBoxWithTitleKt.composeComboBoxWithTitle(
                        (Modifier) arg1,
                        (ComboBoxWithTitleState) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Takes a CommonInputPlaceHolderState; compare case 11, which takes a plain
            // InputPlaceHolder.
            case 10:
                return CommonAmountInputKt.recomposePlaceHolder(
                        (Modifier) arg1,
                        (CommonInputPlaceHolderState) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // placeHolderContent built from an InputPlaceHolder in arg2.
            case 11:
                return CommonInputDefaultPlaceHolderKt.placeHolderContent(
                        (Modifier) arg1,
                        (InputPlaceHolder) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Selection without a title; case 13 is the titled form.
            case 12:
                return CommonSelectionKt.commonSelection(
                        (Modifier) arg1,
                        (CommonSelectionState) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Titled selection, with a CommonSelectionWithTitleState in arg2.
            case 13:
                return CommonSelectionWithTitleKt.invokeCommonSelectionWithTitle(
                        (Modifier) arg1,
                        (CommonSelectionWithTitleState) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Hint call: the CommonHintMessage is passed first and the modifier second.
            case 14:
                return CommonTextInputHintKt.invokeCommonTextInputHintFactory(
                        (CommonHintMessage) arg2,
                        (Modifier) arg1,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Detail list built from a DetailListInfo.
            case 15:
                return DetailListKt.callDetailList(
                        (Modifier) arg1,
                        (DetailListInfo) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Detail table built from a DetailTableState.
            case 16:
                return DetailTableKt.invokeDetailTable(
                        (Modifier) arg1,
                        (DetailTableState) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // arg2 is a TextType here, not the FilterTagTextType used in case 21.
            case 17:
                return EditableTagKt.forwardTagText(
                        (Modifier) arg1,
                        (TextType) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Entry card image call: ImageType first, modifier second.
            case 18:
                return EntryCardKt.imageTypeFactoryContent(
                        (ImageType) arg2,
                        (Modifier) arg1,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // One filter item: arg2 is the nested FilterState.FilterItemState, while case 20 takes
            // the whole FilterState.
            case 19:
                return FilterKt.composeFilterItem(
                        (Modifier) arg1,
                        (FilterState.FilterItemState) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Whole filter, from the same FilterKt as case 19.
            case 20:
                return FilterKt.composeFilter(
                        (Modifier) arg1,
                        (FilterState) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Filter tag text built from a FilterTagTextType.
            case 21:
                return FilterTagKt.updateFilterTagText(
                        (Modifier) arg1,
                        (FilterTagTextType) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Form call built from a FormState.
            case 22:
                return FormKt.callForm(
                        (Modifier) arg1,
                        (FormState) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Group header with the state before the modifier; case 24 uses the opposite order for
            // its type-2 form.
            case 23:
                return GroupHeaderKt.invokeGroupHeader(
                        (GroupHeaderUIState) arg2,
                        (Modifier) arg1,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Type-2 group header, with the modifier first.
            case 24:
                return GroupHeaderType2Kt.invokeGroupHeaderType2(
                        (Modifier) arg1,
                        (GroupHeaderType2UIState) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Highlight badge built from a HighlightBadgeState.
            case 25:
                return HighlightBadgeKt.renderBadge(
                        (Modifier) arg1,
                        (HighlightBadgeState) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // One hub item with the state first; case 27 draws the list from a HubListUiState in
            // the same order.
            case 26:
                return HubListKt.invokeHubItem(
                        (HubItemUiState) arg2,
                        (Modifier) arg1,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Hub list call, with the state before the modifier.
            case 27:
                return HubListKt.invokeHubList(
                        (HubListUiState) arg2,
                        (Modifier) arg1,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Base badge call: arg2 is a Function3 rather than a state object.
            case 28:
                return IconBadgeKt.renderBaseBadge(
                        (Modifier) arg1,
                        (Function3) arg2,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
            // Catches index 29 and every other value outside 0 to 28, so an unexpected index ends
            // up here and fails the IconType cast unless arg2 holds one.
            default:
                return IconTypeKt.invokeIconTypeFactory(
                        (IconType) arg2,
                        (Modifier) arg1,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) p1);
        }
    }
}
