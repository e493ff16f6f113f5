/*
 * Lets one Function2 class stand in for many small lambdas. The constructor stores three captured
 * values and a type code, and invoke switches on that code to decide how to cast the captures and
 * its two arguments. Most codes treat the arguments as a Composer and an Integer of changed flags
 * and forward all five values to a composable function. Several codes ignore the incoming flags
 * and pass a fixed value through RecomposeFlags.updateChangedFlags instead. Codes 6 and 12 are not
 * UI calls: they update drag or scroll offsets held in the captured objects. Codes 10 and 15 build
 * their UI inline against the Composer.
 */
package unnamed;

import androidx.compose.foundation.gestures.NestedScrollScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.altetor.jkoad.event.JkoAdEventListener;
import com.altetor.jkoad.ui.ad.compose.AdPopUpDialogKt;
import com.altetor.jkoad.ui.ad.compose.AdPopUpDialogState;
import com.altetor.jkoad.ui.feed.util.AdFeedRegisterHelper;
import com.altetor.jkoad.ui.feed.util.AdFeedRegisterState;
import com.altetor.jkoad.ui.state.AdFeed;
import com.altetor.jkoviews.compose.card.tier.TierCardStyle;
import com.altetor.jkoviews.compose.card.tier.TierCardUiState;
import com.altetor.jkoviews.compose.card.tier.TierCardWidgetKt;
import com.altetor.jkoviews.compose.shared.IconType;
import com.altetor.jkoviews.compose.style.SpaceKt;
import com.altetor.jkoviews.compose.style.StrokeKt;
import com.altetor.jkoviews.datePicker.DateFilterGroupKt;
import com.altetor.jkoviews.filter.GroupArrangement;
import com.altetor.jkoviews.filter.TagGroupKt;
import com.altetor.jkoviews.jkbottomsheet.ChooserListBottomSheetKt;
import com.altetor.jkoviews.jkbottomsheet.ChooserListBottomSheetUiState;
import com.altetor.jkoviews.list.PlainTextKt;
import com.altetor.jkoviews.list.RadioSelectionListKt;
import com.altetor.jkoviews.list.RadioSelectionListState;
import com.altetor.jkoviews.notice.CalloutInfoNoticeKt;
import com.altetor.jkoviews.notice.EmphasisLevel;
import com.altetor.jkoviews.notice.NoticeData;
import com.altetor.jkoviews.notice.PointerStyle;
import com.altetor.jkoviews.tabrow.JKTabLayoutKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * The type code must match the order and types the chosen case expects of its captures. A wrong
 * cast fails with ClassCastException only when invoke runs. Codes 0 to 17 have their own case, and
 * any other value runs the text-card case.
 */
public final class ComposeLambda4 implements Function2 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambda4(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.type;
        // This counter is used only by code 10, to number its list items.
        int index = 0;
        // Cases whose callee returns nothing return this unit value. The others return whatever
        // the callee returns.
        UnitValue unit = UnitValue.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                return AdFeedRegisterHelper.composeAdFeed((AdFeedRegisterState) firstValue, (AdFeed) secondValue, (JkoAdEventListener) thirdValue, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return AdPopUpDialogKt.adPopUpDialogBox((AdPopUpDialogState) firstValue, (Function0) secondValue, (Function0) thirdValue, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                return CalloutInfoNoticeKt.callOutInfoNoticeContent((PointerStyle) firstValue, (EmphasisLevel) secondValue, (NoticeData) thirdValue, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                return ChooserListBottomSheetKt.chooserSheetContent((ChooserListBottomSheetUiState) firstValue, (MutableState) secondValue, (State) thirdValue, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                // The second argument is ignored here, and 385 is always passed through the flag
                // update instead.
                PaymentCancelReason.renderSelectionContainer((Modifier) firstValue, (SelectionController) secondValue, (ComposeNode) thirdValue, (Composer) p1, RecomposeFlags.updateChangedFlags(385));
                return unit;
            case 5:
                return DateFilterGroupKt.DatePickerDialogAlert((DatePickerDialogState) firstValue, (Function1) secondValue, (String) thirdValue, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                DragState dragState = (DragState) firstValue;
                PositionHolder positionHolder = (PositionHolder) secondValue;
                DownloadCallback downloadCallback = (DownloadCallback) thirdValue;
                PointerChange pointerChange = (PointerChange) p1;
                OffsetCalculator offsetCalculator = (OffsetCalculator) p2;
                // Resolves the current offset from the drag state, falling back to 0 when there is
                // none.
                long offset = JsonValidator.resolveState(dragState).valueOr(0L);
                // The offset is folded into the accumulated drag position only when it differs
                // from the last seen one, so a repeated offset adds nothing.
                if (!OffsetCalculator.isSameOffset(offset, positionHolder.value)) {
                    long delta = OffsetCalculator.delta(offset, positionHolder.value);
                    dragState.position = OffsetCalculator.accumulate(dragState.position, delta);
                }
                // The new offset is stored unconditionally, so the next call measures its change
                // from this one.
                positionHolder.value = offset;
                DragNotifier.notify(downloadCallback, pointerChange, dragState.position);
                SendChannel sendChannel = dragState.eventChannel;
                // The event carrying the pointer id is sent only when the drag state holds a
                // channel. Without a channel the notify call above still happens.
                if (sendChannel != null) {
                    sendChannel.g(new DragEvent(offsetCalculator.pointerId));
                    return unit;
                }
                return unit;
            case 7:
                SharedFlow sharedFlow = (SharedFlow) secondValue;
                Function0 function0 = (Function0) thirdValue;
                FlowEffects.render((Modifier) firstValue, sharedFlow, function0, (Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return unit;
            case 8:
                return JKTabLayoutKt.tabItems((List) firstValue, (TabLayoutState) secondValue, (CoroutineScope) thirdValue, (Composer) p1, ((Integer) p2).intValue());
            case 9:
                return PlainTextKt.plainTextListBlock((Modifier) firstValue, (PaddingValues) secondValue, (List) thirdValue, (Composer) p1, ((Integer) p2).intValue());
            case 10:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                androidx.compose.ui.j baseModifier = androidx.compose.ui.j.b;
                // Passes the low flag bit and whether the two low bits differ from 2. When the
                // call returns false, w runs and nothing else is emitted for this call.
                if (!composer.C(intValue & 1, (intValue & 3) != 2)) {
                    composer.w();
                    return unit;
                }
                // Built from the base modifier at fraction 1.0, with the XL space token as one
                // padding argument.
                Modifier modifier = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.d(baseModifier, 1.0f), 0.0f, 0.0f, 0.0f, SpaceKt.spaceXL(composer, 0), 7);
                // The column's measure policy uses the Top arrangement.
                MeasurePolicy2 rememberPolicy = ArrangementMeasurePolicies.rememberPolicy(LayoutArrangements.Top, androidx.compose.ui.b.m, composer, 0);
                int compositeKeyHash = Long.hashCode(composer.x());
                PersistentCompositionLocalMap localMap = composer.z();
                Modifier materialize = ModifierMaterializer.materialize(composer, modifier);
                ComposeUiNode.c.getClass();
                ComposeNodeFactory composeNodeFactory = ComposeUiNode2.Constructor;
                // The Composer must return a non-null value from u. Otherwise invalidApplier runs,
                // and the throw after it keeps the compiler satisfied.
                if (composer.u() == null) {
                    RuntimeChecks.invalidApplier();
                    throw null;
                }
                composer.s();
                // When m reports true, the node factory is passed to v; otherwise A is called.
                // Both paths lead into the same sequence of property updates.
                if (composer.m()) {
                    composer.v(composeNodeFactory);
                } else {
                    composer.A();
                }
                // The node's measure policy, composition locals, key hash and modifier are applied
                // in this order.
                ComposerUpdater.set(composer, rememberPolicy, ComposeUiNode2.SetMeasurePolicy);
                ComposerUpdater.set(composer, localMap, ComposeUiNode2.SetLocalMap);
                ComposeNodeKey composeNodeKey = ComposeUiNode2.CompositeKeyHash;
                // The key hash is written only when m is true or the value from g differs from the
                // current hash, so an unchanged hash is not rewritten.
                if (composer.m() || !CoreUtils.areEqual(composer.g(), Integer.valueOf(compositeKeyHash))) {
                    ComposeNodeReuser.setCompositeKey(compositeKeyHash, composer, compositeKeyHash, composeNodeKey);
                }
                ComposerUpdater.set(composer, materialize, ComposeUiNode2.SetModifier);
                composer.L(1920444444);
                // Each item is a string resource id. It is resolved to text, and that text serves
                // both as the label and as the value compared against the selected one.
                for (Object item : (List) firstValue) {
                    int nextIndex = index + 1;
                    // The index can go negative only through int overflow, and it then throws.
                    if (index < 0) {
                        RuntimeChecks.throwIndexOverflow();
                        throw null;
                    }
                    String stringResource = ImageLoaderLog.stringResource(composer, ((Number) item).intValue());
                    // An item is selected when its resolved text equals the second capture.
                    boolean areEqual = CoreUtils.areEqual(stringResource, (String) secondValue);
                    Modifier itemModifier = androidx.compose.foundation.layout.a.n(baseModifier, SpaceKt.spaceS(composer, 0), 0.0f, 2);
                    IconType.None none = IconType.None.INSTANCE;
                    // A new ActionDispatcher with code 8 is made and passed to E when either K
                    // check returns true or g yields the EMPTY sentinel. Otherwise the object from
                    // g is reused.
                    boolean changed = composer.K((Function1) thirdValue) | composer.K(stringResource);
                    Object remembered = composer.g();
                    if (changed || remembered == ComposerSentinels.EMPTY) {
                        remembered = new ActionDispatcher(8, (Function1) thirdValue, stringResource);
                        composer.E(remembered);
                    }
                    RadioSelectionListKt.RadioSelectionList(itemModifier, new RadioSelectionListState(stringResource, none, null, areEqual, (Function0) remembered, 4, null), composer, RadioSelectionListState.$stable << 3, 0);
                    // Every item except the last gets a divider, so a list of 3 items draws 2.
                    // Each branch calls L with its own constant before the shared D call that
                    // follows.
                    if (index != ((List) firstValue).size() - 1) {
                        composer.L(2144273829);
                        JsonValidator.renderDivider(androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.a.n(baseModifier, 0.0f, SpaceKt.spaceL(composer, 0), 1), SpaceKt.spaceS(composer, 0), 0.0f, 2), ModifierMaterializer.colorResource(composer, com.altetor.jkoviews.R.color.stroke_tertiary_default), StrokeKt.strokeXS(composer, 0), composer, 0, 0);
                    } else {
                        composer.L(2134832159);
                    }
                    composer.D();
                    index = nextIndex;
                }
                composer.D();
                composer.J();
                return unit;
            case 11:
                BottomSheetComposablesKt.BottomSheetCard((Modifier) firstValue, (RefundApplyUiState) secondValue, (Function0) thirdValue, (Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return unit;
            case 12:
                OffsetAccumulator offsetAccumulator = (OffsetAccumulator) firstValue;
                GestureDetector2 gestureDetector2 = (GestureDetector2) secondValue;
                NestedScrollScope nestedScrollScope = (NestedScrollScope) thirdValue;
                float floatValue = ((Float) p1).floatValue();
                // Only the part not yet accounted for is handed on. The new float minus the
                // running total is reversed if needed, turned into an offset, passed to
                // nestedScrollScope.a, turned back into a float and reversed again. For example,
                // with a total of 10 and an input of 25, 15 is sent. Whatever comes back is added
                // to the total.
                float consumed = gestureDetector2.reverseIfNeeded(gestureDetector2.toFloat(nestedScrollScope.a(gestureDetector2.toOffset(gestureDetector2.reverseIfNeeded(floatValue - offsetAccumulator.total)))));
                offsetAccumulator.total += consumed;
                return unit;
            case 13:
                return TierCardWidgetKt.FlippableGradientCircleAvatarPreviewContent((TierCardStyle) firstValue, (TierCardUiState) secondValue, (MutableState) thirdValue, (Composer) p1, ((Integer) p2).intValue());
            case 14:
                TransactionDetailBlocks.BlockList((Modifier) firstValue, (DetailListState) secondValue, (Function1) thirdValue, (Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return unit;
            case 15:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                androidx.compose.ui.j baseModifier2 = androidx.compose.ui.j.b;
                // Applies the same flag check as code 10, and w runs on the skip path.
                if (!composer2.C(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.w();
                    return unit;
                }
                Modifier fillModifier = androidx.compose.foundation.layout.d.d(baseModifier2, 1.0f);
                GroupArrangement.Vertical vertical = GroupArrangement.Vertical.INSTANCE;
                Function1 function1 = (Function1) secondValue;
                Function0 function02 = (Function0) thirdValue;
                // The ViewCallback with code 15 is rebuilt when either callback changes or the
                // slot holds the EMPTY sentinel. Otherwise the stored one is reused.
                boolean changed2 = composer2.K(function1) | composer2.K(function02);
                Object remembered2 = composer2.g();
                if (changed2 || remembered2 == ComposerSentinels.EMPTY) {
                    remembered2 = new ViewCallback(15, (Function1) secondValue, (Function0) thirdValue);
                    composer2.E(remembered2);
                }
                // The first capture must be an ArrayList. The tag group gets a vertical
                // arrangement, a spacing of 0, the remembered callback, and the combined flags 6
                // and 4.
                TagGroupKt.TagGroup_TN_CM5M(fillModifier, vertical, 0.0f, (ArrayList) firstValue, (Function1) remembered2, composer2, (GroupArrangement.Vertical.$stable << 3) | 6, 4);
                return unit;
            case 16:
                FilterComposables.StatusFilterSheet((FilterSheetState) firstValue, (Function0) secondValue, (Function1) thirdValue, (Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return unit;
            case 17:
                FilterComposables.DateFilterSheet((FilterSheetState) firstValue, (Function0) secondValue, (Function3) thirdValue, (Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return unit;
            default:
                // The default case covers every code not listed above and treats all three
                // captures as strings.
                FilterComposables.TextCard((String) firstValue, (String) secondValue, (String) thirdValue, (Composer) p1, RecomposeFlags.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Behaves like the main constructor. The fourth argument is not stored.
     */
    public ComposeLambda4(Object first, Object second, Object third, int ignored, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
