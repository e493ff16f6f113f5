/*
 * Packs the arguments of one composable call into a Function2, so the call can run again later
 * given a Composer and an Integer of change flags, the shape Compose uses to restart a composable.
 * kind picks which composable is called. first, second and number hold its stored arguments, and
 * their types depend on kind. Many branches read the incoming Integer only as a null check and
 * build flags from the stored number instead. Each branch either returns what its target restart
 * function returns or returns the shared hq4.a value.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altetor.jkoviews.compose.card.tier.TierCardKt;
import com.altetor.jkoviews.compose.card.tier.TierCardUiState;
import com.altetor.jkoviews.compose.token.shadow.JkoShadowPreviewKt;
import com.altetor.jkoviews.compose.token.shadow.JkoShadowSpec;
import com.altetor.jkoviews.compose.token.typography.JkoTypographyPreviewKt;
import com.altetor.jkoviews.detailTable.DetailTableKt;
import com.altetor.jkoviews.jkbottomsheet.ExpandedType;
import com.altetor.jkoviews.jkbottomsheet.GrabberType;
import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetKt;
import com.altetor.jkoviews.jkbottomsheet.JKoTriSectionBottomSheetKt;
import com.altetor.jkoviews.list.TransactionListItemKt;
import com.altetor.jkoviews.list.TransactionStatusType;
import com.altetor.jkoviews.list.shared.ActionListRightKt;
import com.altetor.jkoviews.list.shared.ActionListRightState;
import com.altetor.jkoviews.navigationbar.JKBottomNavigationBarKt;
import com.altetor.jkoviews.navigationbar.ScreenType;
import com.altetor.jkoviews.searchbar.SearchBarKt;
import com.altetor.jkoviews.searchbar.SearchBarUiState;
import com.altetor.jkoviews.tabrow.JKTabLayoutKt;
import com.altetor.jkoviews.toolbar.common.JkoToolBarKt;
import com.altetor.jkoviews.toolbar.common.JkoToolBarState;
import com.altetor.jkoviews.toolbar.common.Widget2Kt;
import com.altetor.jkoviews.toolbar.common.Widget2State;
import com.soltafen.merchant.model.transactionRecord.DetailBlock;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper2 implements Function2 {
    /**
     * Fixed at construction. Values 0 to 27 each have a branch; any other value falls to the
     * Widget2 branch.
     */
    public final int kind;
    public final Object first;
    /**
     * Usually the caller's change flags. For the lazy item kinds 17, 18 and 20 it is the item
     * index, and for kind 19 it is passed as the last argument.
     */
    public final int number;
    public final Object second;

    /**
     * Always sets kind 22, which routes invoke to the snackbar branch.
     */
    public ComposableWrapper2(SnackbarData data, Modifier modifier, int number) {
        this.kind = 22;
        ComposeNode defaultContent = ya0.a;
        this.first = data;
        this.second = modifier;
        this.number = number;
    }

    /**
     * Holds the same fields as the last constructor, with number taking its place before second
     * instead of after it.
     */
    public ComposableWrapper2(Object first, int number, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg a non-null Integer. A wrong type throws
        // ClassCastException, and a null throws NullPointerException, in the chosen branch.
        int kind = this.kind;
        // Returned by the branches whose target's own result is not passed back.
        hq4 unit = hq4.a;
        int number = this.number;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // Direct-delegation branches like this one hand number and the boxed flags to the
                // target unchanged and return whatever it returns.
                return ActionListRightKt.restartActionListRight((ActionListRightState) first, (Function1) second, number, (Composer) composerArg, (Integer) changedArg);
            case 1: {
                kl value = (kl) first;
                List list = (List) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // number | 1 sets the lowest bit before conversion, so a stored 6 reaches
                // AppUtils.a0 as 7.
                nl.a(value, list, composer, AppUtils.a0(number | 1));
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                Function1 callback = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                BitmapSizes.b(AppUtils.a0(number | 1), composer, modifier, callback);
                return unit;
            }
            case 3: {
                ComposeNode composeNode = (ComposeNode) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here the lowest bit is set after a0 runs on number, while most other branches
                // set it before.
                composeNode.c(second, composer, AppUtils.a0(number) | 1);
                return unit;
            }
            case 4: {
                JsonConfig jsonConfig = (JsonConfig) first;
                Function2 content = (Function2) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PaymentCancelReason.f(jsonConfig, content, composer, AppUtils.a0(number | 1));
                return unit;
            }
            case 5: {
                JsonConfig[] jsonConfigs = (JsonConfig[]) first;
                Function2 content = (Function2) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PaymentCancelReason.g(jsonConfigs, content, composer, AppUtils.a0(number | 1));
                return unit;
            }
            case 6: {
                pc4 value = (pc4) first;
                ComposeNode content = (ComposeNode) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                hw1.H(value, content, composer, AppUtils.a0(number | 1));
                return unit;
            }
            case 7:
                return DetailTableKt.restartDetailTableRow((String) first, (String) second, number, (Composer) composerArg, (Integer) changedArg);
            case 8:
                return JKBottomNavigationBarKt.restartNavigationItem((ScreenType) first, (ob2) second, number, (Composer) composerArg, (Integer) changedArg);
            case 9:
                return JKModalBottomSheetKt.restartPlusIconGrabber((GrabberType.NormalWithPlusIcon) first, (Function0) second, number, (Composer) composerArg, (Integer) changedArg);
            case 10:
                return JKModalBottomSheetKt.restartPrefixGrabber((GrabberType.NormalWithPrefix) first, (Function0) second, number, (Composer) composerArg, (Integer) changedArg);
            case 11:
                return JKModalBottomSheetKt.restartGrabber((GrabberType) first, (Function0) second, number, (Composer) composerArg, (Integer) changedArg);
            case 12:
                // The tab branch passes number between the two stored objects, matching that
                // restart function's parameter order; kind 15 does the same.
                return JKTabLayoutKt.restartTab((ly2) first, number, (String) second, (Composer) composerArg, (Integer) changedArg);
            case 13:
                return JKoTriSectionBottomSheetKt.restartTriSectionBottomSheet((ExpandedType) first, (Function1) second, number, (Composer) composerArg, (Integer) changedArg);
            case 14:
                return JkoShadowPreviewKt.restartShadowPreview((String) first, (JkoShadowSpec) second, number, (Composer) composerArg, (Integer) changedArg);
            case 15:
                return JkoToolBarKt.NavigationButton((Function0) first, number, (JkoToolBarState) second, (Composer) composerArg, (Integer) changedArg);
            case 16:
                return JkoTypographyPreviewKt.restartTypographyPreview((String) first, (he4) second, number, (Composer) composerArg, (Integer) changedArg);
            case 17: {
                LazyItemWrapper itemWrapper = (LazyItemWrapper) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The item index comes from number and the item key from second. The flags are
                // built from the constant 1 rather than from number.
                itemWrapper.g(number, second, composer, AppUtils.a0(1));
                return unit;
            }
            case 18: {
                u72 itemProvider = (u72) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                itemProvider.g(number, second, composer, AppUtils.a0(1));
                return unit;
            }
            case 19: {
                o70 value = (o70) first;
                ComposeNode content = (ComposeNode) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Flags here come from the constant 49, and number goes in as a separate last
                // argument.
                JsonFormatter.e(value, content, composer, AppUtils.a0(49), number);
                return unit;
            }
            case 20: {
                yx2 provider = (yx2) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                provider.g(number, second, composer, AppUtils.a0(1));
                return unit;
            }
            case 21:
                return SearchBarKt.restartSearchBar((SearchBarUiState) first, (vd1) second, number, (Composer) composerArg, (Integer) changedArg);
            case 22: {
                SnackbarData data = (SnackbarData) first;
                Modifier modifier = (Modifier) second;
                ComposeNode defaultContent = ya0.a;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The snackbar branch calls its target with only the stored data and modifier plus
                // flags from number.
                CoroutineExceptions.a(data, modifier, composer, AppUtils.a0(number | 1));
                return unit;
            }
            case 23:
                return TierCardKt.restartTierCardWithScopedContent((TierCardUiState) first, (Function3) second, number, (Composer) composerArg, (Integer) changedArg);
            case 24:
                return TierCardKt.restartTierCardWithContent((TierCardUiState) first, (Function2) second, number, (Composer) composerArg, (Integer) changedArg);
            case 25: {
                DetailBlock detailBlock = (DetailBlock) first;
                Function1 callback = (Function1) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TransactionDetailBlocks.ButtonBlock(detailBlock, callback, composer, AppUtils.a0(number | 1));
                return unit;
            }
            case 26:
                return TransactionListItemKt.restartTransactionStatus((String) first, (TransactionStatusType) second, number, (Composer) composerArg, (Integer) changedArg);
            case 27: {
                FrameClockLoop frameClockLoop = (FrameClockLoop) first;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                frameClockLoop.Content(second, composer, AppUtils.a0(number | 1));
                return unit;
            }
            default:
                return Widget2Kt.restartWidget2((Widget2State) first, (Function0) second, number, (Composer) composerArg, (Integer) changedArg);
        }
    }

    /**
     * The changed argument is not stored; number holds the item index and second holds the key.
     */
    public ComposableWrapper2(LazyLayoutItemProvider provider, int index, Object key, int changed, int kind) {
        this.kind = kind;
        this.first = provider;
        this.number = index;
        this.second = key;
    }

    /**
     * Always sets kind 19. The changed argument is dropped, and number is later passed on by
     * itself in that branch.
     */
    public ComposableWrapper2(o70 value, ComposeNode content, int changed, int number) {
        this.kind = 19;
        this.first = value;
        this.second = content;
        this.number = number;
    }

    public ComposableWrapper2(Object first, Object second, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.number = number;
        this.second = second;
    }
}
