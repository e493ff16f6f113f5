/*
 * Packs the arguments of one of twenty composable functions into a single Function2, so the call
 * can be replayed later with a Composer and an int. In invoke, kind picks the target, first and
 * second carry that call's own arguments, and changed and defaultFlags are forwarded as its third
 * and fourth arguments. Nothing is checked when the object is built. Every cast happens only when
 * invoke runs, so a kind paired with values of the wrong types fails at that point with a
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altetor.jkoviews.RightButtonKt;
import com.altetor.jkoviews.RightButtonUIState;
import com.altetor.jkoviews.card.quota.QuotaCardKt;
import com.altetor.jkoviews.card.quota.QuotaDetailSectionItem;
import com.altetor.jkoviews.card.radio.InfoItemState;
import com.altetor.jkoviews.card.radio.RadioCardItemKt;
import com.altetor.jkoviews.compose.card.tier.TierCardKt;
import com.altetor.jkoviews.compose.shared.TextContentTypeKt;
import com.altetor.jkoviews.compose.shared.TextState;
import com.altetor.jkoviews.hub.SymbolTextButtonKt;
import com.altetor.jkoviews.hub.SymbolTextUiState;
import com.altetor.jkoviews.infoBlock.block.InfoBlockKt;
import com.altetor.jkoviews.infoBlock.block.InfoBlockStyle;
import com.altetor.jkoviews.infoRow.InfoRowData;
import com.altetor.jkoviews.infoRow.InfoRowKt;
import com.altetor.jkoviews.input.shared.InputTitleKt;
import com.altetor.jkoviews.input.shared.InputTitleState;
import com.altetor.jkoviews.input.text.MultiRowsCommonTextInputWithTitleKt;
import com.altetor.jkoviews.input.text.MultiRowsCommonTextInputWithTitleState;
import com.altetor.jkoviews.jkbottomsheet.BottomSheetContentScreenUiState;
import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetKt;
import com.altetor.jkoviews.label.PillLabelKt;
import com.altetor.jkoviews.label.PillLabelState;
import com.altetor.jkoviews.list.ItemListLgContentKt;
import com.altetor.jkoviews.list.ItemListLgContentState;
import com.altetor.jkoviews.list.ListWithInputKt;
import com.altetor.jkoviews.list.ListWithInputState;
import com.altetor.jkoviews.list.RadioSelectionListKt;
import com.altetor.jkoviews.list.RadioSelectionListState;
import com.altetor.jkoviews.list.shared.InfoWithLinkKt;
import com.altetor.jkoviews.list.shared.InfoWithLinkState;
import com.altetor.jkoviews.list.shared.RadioSelectionItemKt;
import com.altetor.jkoviews.list.shared.RadioSelectionItemState;
import com.altetor.jkoviews.navigationbar.BottomNavigationInfo;
import com.altetor.jkoviews.navigationbar.JKBottomNavigationBarKt;
import com.altetor.jkoviews.searchbar.SearchBarKt;
import com.altetor.jkoviews.searchbar.SearchBarUiState;
import com.altetor.jkoviews.util.ShimmerEffectKt;
import com.altetor.jkoviews.util.ShimmerEffectUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Values 0 to 18 select a listed call. Any other value, negatives included, runs the tier card
     * shadow background call.
     */
    public final int kind;
    /**
     * Usually the state object of the chosen call. For kind 3 it is a Function0, and in the
     * default branch it is a Function2.
     */
    public final Object second;
    /**
     * Usually a Modifier; for kind 3 it is an InputTitleState instead.
     */
    public final Object first;
    /**
     * Forwarded unchanged as the third argument of every call; it is not combined with the int
     * given to invoke.
     */
    public final int changed;
    public final int defaultFlags;

    /**
     * Typed constructor that stores the modifier as first. Its argument order, with changed,
     * defaultFlags and kind leading, differs from the other constructor.
     */
    public ComposeContentLambda2(int changed, int defaultFlags, int kind, Modifier modifier, Object obj) {
        this.kind = kind;
        this.second = obj;
        this.first = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer, which is unboxed; a null obj2 throws a
     * NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return InfoBlockKt.invokeInfoBlock((Modifier) this.first, (InfoBlockStyle) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return InfoRowKt.callInfoRow((Modifier) this.first, (InfoRowData) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return InfoWithLinkKt.invokeInfoWithLink((Modifier) this.first, (InfoWithLinkState) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // The only case whose first value is not a Modifier, so it needs the constructor
                // that takes an untyped first value.
                return InputTitleKt.invokeInputTitle((InputTitleState) this.first, (Function0) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ItemListLgContentKt.renderItemListLgContent((Modifier) this.first, (ItemListLgContentState) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                // Here and in kinds 6, 9, 14, 17 and 18 the state is passed before the modifier.
                // Storing first and second the other way round for these kinds makes the casts
                // fail.
                return JKBottomNavigationBarKt.JKBottomNavigationBarContent((BottomNavigationInfo) this.second, (Modifier) this.first, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return JKModalBottomSheetKt.bottomSheetContentScreenContent((BottomSheetContentScreenUiState) this.second, (Modifier) this.first, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ListWithInputKt.invokeListWithInput((Modifier) this.first, (ListWithInputState) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return MultiRowsCommonTextInputWithTitleKt.invokeMultiRowsCommonTextInputWithTitle((Modifier) this.first, (MultiRowsCommonTextInputWithTitleState) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return PillLabelKt.invokePillLabel((PillLabelState) this.second, (Modifier) this.first, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return QuotaCardKt.quotaDetailSectionContent((Modifier) this.first, (QuotaDetailSectionItem) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return RadioCardItemKt.invokeInfoItem((Modifier) this.first, (InfoItemState) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return RadioSelectionItemKt.recomposeRadioSelectionItem((Modifier) this.first, (RadioSelectionItemState) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return RadioSelectionListKt.renderRadioSelectionList((Modifier) this.first, (RadioSelectionListState) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return RightButtonKt.invokeRightButton((RightButtonUIState) this.second, (Modifier) this.first, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return SearchBarKt.searchBarContent((Modifier) this.first, (SearchBarUiState) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return ShimmerEffectKt.invokeShimmerEffect((Modifier) this.first, (ShimmerEffectUiState) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return SymbolTextButtonKt.invokeSymbolTextButton((SymbolTextUiState) this.second, (Modifier) this.first, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return TextContentTypeKt.textFactoryUpdate((TextState) this.second, (Modifier) this.first, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Every kind outside 0 to 18 lands here, and second must then be a Function2.
                return TierCardKt.invokeTierCardShadowBackground((Modifier) this.first, (Function2) this.second, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Untyped constructor: first and second are stored as given, with kind last in the argument
     * list.
     */
    public ComposeContentLambda2(Object obj, Object obj2, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
