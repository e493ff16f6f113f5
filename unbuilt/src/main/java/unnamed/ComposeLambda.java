/*
 * One Function2 class that stands in for three different composable calls. Each constructor stores
 * its arguments in the shared first, second and third slots and the callback, and records in kind
 * which call the slots belong to. When Compose invokes it with a Composer and an Integer, the
 * switch casts the slots back to the types that constructor stored and makes the matching render
 * call. The slots are only meaningful together with kind, so a new variant needs its own
 * constructor, kind value and case.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetUiState;
import com.altetor.jkoviews.jkbottomsheet.JkoModalBottomSheetKt;
import com.soltafen.merchant.delegation.UpdateGuideDelegation;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ComposeLambda implements Function2 {
    /**
     * 0 means bottom-sheet top item, 1 means lazy layout and 2 means update guide content; the
     * switch sends every value other than 0 and 1 down the update-guide branch.
     */
    public final int kind;
    public final Object first;
    public final Function callback;
    public final Object second;
    public final Object third;

    /**
     * Kind 1: the no-argument function goes into callback and the modifier, prefetch state and
     * measure policy go into the three slots, in the order the kind-1 branch reads them back.
     */
    public ComposeLambda(Function0 function0, Modifier modifier, PrefetchState prefetchState, LazyLayoutMeasurePolicy lazyLayoutMeasurePolicy, int flags) {
        this.kind = 1;
        this.callback = function0;
        this.first = modifier;
        this.second = prefetchState;
        this.third = lazyLayoutMeasurePolicy;
    }

    /**
     * Kind 2: the one-argument function goes into callback, while the modifier, cache and
     * delegation go into the three slots.
     */
    public ComposeLambda(Modifier modifier, ModifierCache modifierCache, UpdateGuideDelegation updateGuideDelegation, Function1 function1, int flags) {
        this.kind = 2;
        this.first = modifier;
        this.second = modifierCache;
        this.third = updateGuideDelegation;
        this.callback = function1;
    }

    /**
     * Kind 0: the bottom sheet's UI state, coroutine scope and sheet state fill the slots, and the
     * dismiss-style function goes into callback.
     */
    public ComposeLambda(JKModalBottomSheetUiState jKModalBottomSheetUiState, CoroutineScope coroutineScope, ModalSheetState sheetState, Function0 function0) {
        this.kind = 0;
        this.first = jKModalBottomSheetUiState;
        this.second = coroutineScope;
        this.third = sheetState;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every field is copied into a local before the switch, so each branch only casts and
        // forwards them.
        int kind = this.kind;
        hq4 unit = hq4.a;
        Function function = this.callback;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // This is the only branch that returns the callee's own result; the other two
                // render and then return the shared unit value.
                return JkoModalBottomSheetKt.renderTopItem((JKModalBottomSheetUiState) first, (CoroutineScope) second, (ModalSheetState) third, (Function0) function, (Composer) obj, (Integer) obj2);
            case 1:
                Function0 function0 = (Function0) function;
                Modifier modifier = (Modifier) first;
                PrefetchState prefetchState = (PrefetchState) second;
                LazyLayoutMeasurePolicy lazyLayoutMeasurePolicy = (LazyLayoutMeasurePolicy) third;
                // The unboxing below throws a ClassCastException if obj2 is not an Integer and a
                // NullPointerException if it is null; its value is not passed on, and
                // AppUtils.changedFlags(1) is passed in its place.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AppUtils.renderLazyLayout(function0, modifier, prefetchState, lazyLayoutMeasurePolicy, composer, AppUtils.changedFlags(1));
                return unit;
            default:
                Modifier modifier2 = (Modifier) first;
                ModifierCache modifierCache = (ModifierCache) second;
                UpdateGuideDelegation updateGuideDelegation = (UpdateGuideDelegation) third;
                Function1 function1 = (Function1) function;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UpdateGuideContent.render(modifier2, modifierCache, updateGuideDelegation, function1, composer2, AppUtils.changedFlags(1));
                return unit;
        }
    }
}
