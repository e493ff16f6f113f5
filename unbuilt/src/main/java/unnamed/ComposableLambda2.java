/*
 * Packs many two-argument composable callbacks into one Function2, where caseIndex picks which
 * composable is called with the three captured objects and the stored flags. Each call receives a
 * Composer and a changed-flags Integer. Kinds 0, 4 and 8 forward that Integer and return the
 * callee's result. Every other kind reads and ignores it, calls the callee with flags built from
 * changedFlags, and returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.altetor.jkoad.ui.ad.AdPopUpCallback;
import com.altetor.jkoad.ui.ad.AdPopUpKt;
import com.altetor.jkoad.ui.ad.AdPopUpState;
import com.altetor.jkoviews.datePicker.DateFilterGroupConfig;
import com.altetor.jkoviews.datePicker.DateFilterGroupKt;
import com.altetor.jkoviews.datePicker.DateFilterGroupState;
import com.altetor.jkoviews.notice.CalloutInfoNoticeKt;
import com.altetor.jkoviews.notice.EmphasisLevel;
import com.altetor.jkoviews.notice.NoticeData;
import com.altetor.jkoviews.notice.PointerStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda2 implements Function2 {
    /**
     * Selects the branch of invoke; values with no case of their own, 15 included, fall through to
     * the default ItemSelector branch.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Normally the changed flags captured at creation; for kind 11 it holds the item index
     * instead, and case 11 passes it as that argument.
     */
    public final int changedFlags;

    /**
     * The argument order puts the flags before the case index, e.g. new ComposableLambda2(a, b, c,
     * 5, 0) is kind 0 with flags 5.
     */
    public ComposableLambda2(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.caseIndex = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changedFlags = i;
    }

    /**
     * Builds kind 2; the fields keep modifier, runtime state and content in the order that case 2
     * casts them back.
     */
    public ComposableLambda2(Modifier modifier, androidx.compose.runtime.i runtimeState, ComposableContent content, int changedFlags) {
        this.caseIndex = 2;
        ComposableContent defaultContent = DefaultContent.CONTENT;
        this.first = modifier;
        this.second = runtimeState;
        this.third = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kind 7; case 7 hands changedFlags unchanged to renderListItemWithCallback as its last
     * argument.
     */
    public ComposableLambda2(Modifier modifier, ChipState chipState, Function1 callback, int mask, int changedFlags) {
        this.caseIndex = 7;
        this.first = modifier;
        this.second = chipState;
        this.third = callback;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kind 11 for one lazy-layout item: the index goes into changedFlags and the key into
     * third, matching how case 11 reads them back.
     */
    public ComposableLambda2(LazyLayoutItemProvider provider, Object item, int index, Object key, int mask) {
        this.caseIndex = 11;
        this.first = provider;
        this.second = item;
        this.changedFlags = index;
        this.third = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both fields are read once up front; i2 is the flag word or, for kind 11, the item index.
        int i = this.caseIndex;
        int i2 = this.changedFlags;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int popUpChanged = (Integer) obj2;
                // Forwards the caller's Integer unchanged and returns the callee's result rather
                // than UnitValue.
                return AdPopUpKt.runAdModalBottomSheet((AdPopUpState) this.first, (AdPopUpCallback) this.second, (Function0) this.third, i2, composer, popUpChanged);
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                OffsetProvider offsetProvider = (OffsetProvider) this.first;
                Alignment alignment = (Alignment) this.second;
                // i2 | 1 sets bit 0 before updateChangedFlags, e.g. stored flags 6 become 7 first;
                // kinds 2, 3, 6, 9, 10, 12 to 14 and the default branch build their flags the same
                // way.
                TextSelectionOverlay.recomposeSelectionOverlay(offsetProvider, alignment, (ComposableContent) this.third, composer2, AppUtils.updateChangedFlags(i2 | 1));
                return UnitValue.INSTANCE;
            case 2:
                Modifier modifier = (Modifier) this.first;
                androidx.compose.runtime.i runtimeState = (androidx.compose.runtime.i) this.second;
                ComposableContent defaultContent = DefaultContent.CONTENT;
                ComposableContent content = (ComposableContent) this.third;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                TextSelectionOverlay.recomposeSelectionHandle(modifier, runtimeState, content, composer3, AppUtils.updateChangedFlags(i2 | 1));
                return UnitValue.INSTANCE;
            case 3:
                Modifier modifier2 = (Modifier) this.first;
                Alignment alignment2 = (Alignment) this.second;
                ComposableContent content2 = (ComposableContent) this.third;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                TextSelectionOverlay.recomposeSelectionToolbar(modifier2, alignment2, content2, composer4, AppUtils.updateChangedFlags(i2 | 1));
                return UnitValue.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int noticeChanged = (Integer) obj2;
                // Same shape as kind 0: the caller's Integer is forwarded and the callee's return
                // value is returned.
                return CalloutInfoNoticeKt.renderContentSection((PointerStyle) this.first, (EmphasisLevel) this.second, (NoticeData) this.third, i2, composer5, noticeChanged);
            case 5:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                ((ComposableContent) this.first).render(this.second, this.third, composer6, AppUtils.updateChangedFlags(i2) | 1);
                return UnitValue.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                ListItemRow.renderListItem((ChipState) this.first, (Modifier) this.second, (ComposableContent) this.third, composer7, AppUtils.updateChangedFlags(i2 | 1));
                return UnitValue.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Number) obj2).intValue();
                // Composer flags are fixed at updateChangedFlags(1), while the stored flags travel
                // as a separate final argument.
                ListItemRow.renderListItemWithCallback((Modifier) this.first, (ChipState) this.second, (Function1) this.third, composer8, AppUtils.updateChangedFlags(1), i2);
                return UnitValue.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int filterChanged = (Integer) obj2;
                // Like kinds 0 and 4, this returns the callee's result and passes the caller's
                // Integer through untouched.
                return DateFilterGroupKt.recomposeDateFilterGroup((DateFilterGroupConfig) this.first, (DateFilterGroupState) this.second, (Function3) this.third, i2, composer9, filterChanged);
            case 9:
                Composer composer10 = (Composer) obj;
                ((Number) obj2).intValue();
                TextContextMenuHost.renderContextMenu((TextContextMenuSession) this.first, (TextContextMenuDataProvider) this.second, (Function0) this.third, composer10, AppUtils.updateChangedFlags(i2 | 1));
                return UnitValue.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                ModifierSlot.renderModifierSlot((Modifier) this.first, (ModifierCache) this.second, (Function1) this.third, composer11, AppUtils.updateChangedFlags(i2 | 1));
                return UnitValue.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                // The stored value i2 is passed as the item index, and the composer flags are
                // fixed at updateChangedFlags(1).
                LazyLayoutPlacer.placeItem((LazyLayoutItemProvider) this.first, this.second, i2, this.third, composer12, AppUtils.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                ((ExpandableSection) this.first).render(this.second, (ComposableContent) this.third, composer13, AppUtils.updateChangedFlags(i2 | 1));
                return UnitValue.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                ((CalloutView) this.first).render(this.second, (ComposableContent) this.third, composer14, AppUtils.updateChangedFlags(i2 | 1));
                return UnitValue.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                CoroutineExceptions.renderScrollableContainer((ScrollableContainerState) this.first, (Modifier) this.second, (Function3) this.third, composer15, AppUtils.updateChangedFlags(i2 | 1));
                return UnitValue.INSTANCE;
            default:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                ((ItemSelector) this.first).render((Object[]) this.second, (Function1) this.third, composer16, AppUtils.updateChangedFlags(i2 | 1));
                return UnitValue.INSTANCE;
        }
    }
}
