/*
 * Packs thirteen unrelated three-argument bodies into one Function3. The kind field picks the
 * body, and primary and secondary are the two values that body captured, cast on each call to the
 * types it needs. Nine bodies take a Composer and an int change mask. The ones written out here
 * skip through composer.w() when the mask check fails, and they emit layout nodes through the
 * composer's start, create-or-reuse, update and end calls. The rest compute a pager snap bound,
 * feed drag deltas into a channel, set a typeface span on text, or forward a chosen date range and
 * then dismiss.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.unit.Density;

import com.altetor.jkoviews.compose.style.JKTextStyle;
import com.altetor.jkoviews.compose.style.SpaceKt;
import com.altetor.jkoviews.input.amount.AmountInputWithTitleState;
import com.altetor.jkoviews.input.amount.CommonAmountInputWithTitleKt;
import com.altetor.jkoviews.input.amount.shared.CommonAmountInputState;
import com.altetor.jkoviews.input.selection.CommonSelectionWithTitleKt;
import com.altetor.jkoviews.input.selection.CommonSelectionWithTitleState;
import com.altetor.jkoviews.input.selection.shared.CommonSelectionContentWidth;
import com.altetor.jkoviews.input.selection.shared.CommonSelectionState;
import com.altetor.jkoviews.input.shared.InputPlaceHolder;
import com.altetor.jkoviews.input.shared.InputTitleState;
import com.altetor.jkoviews.input.text.shared.CommonTextInputKt;
import com.altetor.jkoviews.input.text.shared.CommonTextInputState;
import com.altetor.jkoviews.status.StatusPageKt;
import com.altetor.jkoviews.status.StatusPageState;
import com.altetor.jkoviews.tabrow.JKTabLayoutKt;
import com.altetor.jkoviews.toolbar.common.JkoToolBarKt;
import com.altetor.jkoviews.toolbar.common.JkoToolBarState;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.SendChannel;

public final class SwitchComposable implements Function3 {
    /**
     * Values 0 to 11 select their own case; any other value runs the default transaction-header
     * body.
     */
    public final int kind;
    /**
     * What primary and secondary hold depends on kind. Each case casts them, so if they do not
     * match the kind, the call fails with ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public SwitchComposable(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        final int kind = this.kind;
        // Sentinel that composer.g() returns for an empty remembered slot; cases 6 and 9 compare
        // against it before creating callbacks.
        final EmptyMarker emptyValue = EmptyComposerValue.empty;
        final androidx.compose.ui.c alignment = androidx.compose.ui.b.m;
        final VerticalArrangement arrangement = Arrangement.top;
        final androidx.compose.ui.j companion = androidx.compose.ui.j.b;
        final int zero = 0;
        final int two = 2;
        final Unit unit = Unit.INSTANCE;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        switch (kind) {
            case 0:
                return CommonTextInputKt.composePlaceholder((CommonTextInputState) primary, (MutableState) secondary, (Function2) arg0, (Composer) arg1, (Integer) arg2);
            case 1: {
                final DragGestureNode holder = (DragGestureNode) primary;
                final DownloadCallback callback = (DownloadCallback) secondary;
                final PointerChange start = (PointerChange) arg0;
                final PointerChange end = (PointerChange) arg1;
                final OffsetValue scaler = (OffsetValue) arg2;
                // The pointer time is reset on every call, before the canDrag check and whatever
                // its result.
                holder.pointerTime = 0L;
                // When canDrag rejects the start change, nothing else happens: no channel, no
                // velocity sample and no delta.
                if ((Boolean) holder.canDrag.invoke(start)) {
                    if (!holder.listening) {
                        // The channel is created once, with Integer.MAX_VALUE as capacity, and
                        // reused by later drags. The event loop is launched only while listening
                        // is false. listening is set before the launch, so a following call does
                        // not start a second loop.
                        if (holder.channel == null) {
                            holder.channel = Intrinsics.createChannel(Integer.MAX_VALUE, 6, null);
                        }
                        holder.listening = true;
                        CoroutineUtils.launch(holder.coroutineScope(), null, null, new DragEventLoop(holder, null), 3);
                    }
                    // The start change is recorded into the callback at time 0 before the delta is
                    // sent.
                    VelocityTracking.addPosition(callback, start, 0L);
                    // The delta is the end position minus the scaler's offset; it is sent wrapped
                    // in DragDelta.
                    long delta = OffsetValue.minus(end.position, scaler.offset);
                    SendChannel channel = holder.channel;
                    if (channel != null) {
                        channel.g(new DragDelta(delta));
                    }
                }
                return unit;
            }
            case 2:
                return JKTabLayoutKt.tabContent((TabLayoutState) primary, (List) secondary, (List) arg0, (Composer) arg1, (Integer) arg2);
            case 3:
                return JkoToolBarKt.toolbarActions((JkoToolBarState) primary, (Function1) secondary, (RowScope) arg0, (Composer) arg1, (Integer) arg2);
            case 4: {
                // Picks the bound to snap to from the fling direction and the current page offset.
                final PagerController pagerState = (PagerController) primary;
                final LayoutDirection layoutDirection = (LayoutDirection) secondary;
                final float offset = (Float) arg0;
                final float velocity = (Float) arg1;
                final float target = (Float) arg2;
                // flag says whether the offset points forward. Vertical pagers and left-to-right
                // layouts use it as is, while a horizontal right-to-left pager inverts it.
                final boolean flag = JsonFormatter.isForward(pagerState, offset);
                boolean snap;
                if (pagerState.layoutInfo().orientation() == PagerOrientation.Vertical || layoutDirection == LayoutDirection.Ltr) {
                    snap = flag;
                } else {
                    snap = !flag;
                }
                final float pageSize = pagerState.pageSize();
                float pageFraction;
                // A zero page size would divide by zero, so the fraction is forced to 0.
                if (pageSize == 0) {
                    pageFraction = 0.0F;
                } else {
                    pageFraction = JsonFormatter.currentOffset(pagerState) / pageSize;
                }
                // Keeps only the fractional part with its sign, because the int cast truncates
                // toward zero: 2.7 gives 0.7, and -1.3 gives -0.3.
                final float fraction = pageFraction - (int) pageFraction;
                final Density density = pagerState.density;
                // direction is 0 when |offset| is below this threshold, 1 for a larger positive
                // offset and 2 for a larger negative one. A large offset decides the result on its
                // own: direction 1 returns target, and direction 2 returns velocity.
                final float threshold = density.W0(400.0F);
                final int direction;
                if (Math.abs(offset) < threshold) {
                    direction = 0;
                } else {
                    if (offset > 0.0F) {
                        direction = 1;
                    } else {
                        direction = 2;
                    }
                }
                boolean snapTarget;
                float snapTarget2;
                if (direction == 0) {
                    // For a small offset that is past the halfway point of a page, snap picks
                    // target when true and velocity when false.
                    if (Math.abs(fraction) > 0.5F) {
                        if (snap) {
                            snapTarget2 = target;
                        } else {
                            snapTarget2 = velocity;
                        }
                    } else {
                        final float abs = Math.abs(pageFraction);
                        final Density density2 = pagerState.density;
                        final SnapSpec defaultSpringData = PagerSnapDefaults.spring;
                        final float absolutePageOffsetThreshold = density2.W0(56.0F);
                        final float threshold2 = pagerState.pageSize() / 2.0F;
                        // Below halfway, |pageFraction| is compared with the smaller of W0(56) and
                        // half a page, taken as a fraction of a page. With pageSize 1000 and
                        // W0(56) at 147 the limit is 0.147, so a fraction of 0.2 inverts snap.
                        // Under the limit, the bound with the smaller magnitude wins: velocity
                        // -300 against target 700 returns velocity. With pageSize 0 the limit is
                        // NaN, so the comparison is false and the magnitude rule applies.
                        if (abs >= Math.abs(Math.min(absolutePageOffsetThreshold, threshold2) / pagerState.pageSize())) {
                            snapTarget = !snap;
                        } else {
                            snapTarget = Math.abs(velocity) < Math.abs(target);
                        }
                        if (snapTarget) {
                            snapTarget2 = velocity;
                        } else {
                            snapTarget2 = target;
                        }
                    }
                } else if (direction == 1) {
                    snapTarget2 = target;
                } else if (direction == two) {
                    snapTarget2 = velocity;
                } else {
                    snapTarget2 = 0.0f;
                }
                // The chosen float is returned boxed.
                return snapTarget2;
            }
            case 5: {
                final RefundApplyUiState uiState = (RefundApplyUiState) primary;
                final Function0 onReasonClick = (Function0) secondary;
                final ColumnScope scope = (ColumnScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                // getClass() here only forces a null check on the column scope.
                scope.getClass();
                // The body composes when composer.C accepts the low bit of changed together with
                // the test (changed & 17) != 16. For changed 16 that second argument is false.
                // When C returns false, the else branch calls composer.w() instead.
                if (composer.C(changed & 1, (changed & 17) != 16)) {
                    final Modifier modifier = androidx.compose.foundation.layout.a.l(companion, SpaceKt.spaceL(composer, zero));
                    final MeasurePolicy2 measurePolicy = ArrangementMeasurePolicies.rememberPolicy(arrangement, alignment, composer, zero);
                    final int compositeKeyHash = Long.hashCode(composer.x());
                    final PersistentCompositionLocalMap localMap = composer.z();
                    final Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    ComposeUiNode.c.getClass();
                    final NodeConstructor constructor = ComposeUiNode2.constructor;
                    // A null composer.u() calls invalidApplier and then throws. Otherwise
                    // composer.s() opens the column node. v(constructor) creates the node when
                    // composer.m() is true, and A() reuses the existing one. The measure policy,
                    // local map, key hash and modifier are then set in that order, and the
                    // children are emitted before J() closes the node.
                    if (composer.u() == null) {
                        ComposeBinder.invalidApplier();
                        throw null;
                    }
                    composer.s();
                    if (composer.m()) {
                        composer.v(constructor);
                    } else {
                        composer.A();
                    }
                    Updater.set(composer, measurePolicy, ComposeUiNode2.setMeasurePolicy);
                    Updater.set(composer, localMap, ComposeUiNode2.setLocalMap);
                    final CompositeHashSetter description = ComposeUiNode2.setCompositeKeyHash;
                    // The key hash is written only when m() is true or when the value in the
                    // current slot differs from it.
                    if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                        ComposeNodeReuser.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, description);
                    }
                    Updater.set(composer, materialized, ComposeUiNode2.setModifier);
                    final Modifier amountModifier = androidx.compose.foundation.layout.d.d(companion, 1.0f);
                    final int titleResId = StringResources.title_refund_price;
                    final String amountTitle = ImageLoaderLog.stringResource(composer, titleResId);
                    final String amount = uiState.amount;
                    final int foreground_secondary_default = com.altetor.jkoviews.R.color.foreground_secondary_default;
                    // The amount input shows uiState.amount with the currency code TWD and the
                    // secondary foreground colour, under the refund price title.
                    final CommonAmountInputState amountState = new CommonAmountInputState("TWD", amount, foreground_secondary_default, false, null, null, null, null, null, 496, null);
                    final AmountInputWithTitleState state = new AmountInputWithTitleState(amountTitle, null, null, null, amountState, 14, null);
                    final Composer composer2 = composer;
                    CommonAmountInputWithTitleKt.AmountInputWithTitle(amountModifier, state, null, composer2, AmountInputWithTitleState.$stable << 3 | 6, 4);
                    // A spacer of space3XL separates the amount input from the reason selection.
                    LazyKt.spacer(composer2, androidx.compose.foundation.layout.d.n(companion, SpaceKt.space3XL(composer2, zero)));
                    final Modifier selectionModifier = androidx.compose.foundation.layout.d.d(companion, 1.0f);
                    final int reasonTitleResId = StringResources.refund_reason;
                    final String reasonTitle = ImageLoaderLog.stringResource(composer2, reasonTitleResId);
                    InputTitleState titleState = new InputTitleState(reasonTitle, null, null, false, null, 30, null);
                    final String selectedReason = uiState.selectedReason;
                    final int placeholderResId = StringResources.string_choose_refund_reason;
                    final String placeholder = ImageLoaderLog.stringResource(composer2, placeholderResId);
                    final InputPlaceHolder.Text placeHolder = new InputPlaceHolder.Text(placeholder, null, 2, null);
                    final CommonSelectionContentWidth contentWidth = CommonSelectionContentWidth.Fill;
                    // The selection state carries selectedReason, the choose-reason placeholder
                    // text, the Fill content width and onReasonClick.
                    final CommonSelectionState selectionState = new CommonSelectionState(selectedReason, null, placeHolder, null, contentWidth, onReasonClick, 10, null);
                    final CommonSelectionWithTitleState selectionTitleState = new CommonSelectionWithTitleState(titleState, selectionState);
                    CommonSelectionWithTitleKt.CommonSelectionWithTitle(selectionModifier, selectionTitleState, composer2, CommonSelectionWithTitleState.$stable << 3 | 6, zero);
                    // Closes the column node opened by composer.s() above.
                    composer2.J();
                } else {
                    composer.w();
                }
                return unit;
            }
            case 6: {
                final RefundViewModel viewModel = (RefundViewModel) primary;
                final State stateHolder = (State) secondary;
                final PaddingValues padding = (PaddingValues) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                padding.getClass();
                // When bits 1 and 2 of changed are both clear, the padding is checked with
                // composer.K, and 4 or 2 is ORed in; changed 1 with K true becomes 5. Bits that
                // are already set there are kept as they are.
                final int maskedChanged = changed & 6;
                int finalChanged;
                if (maskedChanged == 0) {
                    if (composer.K(padding)) {
                        finalChanged = 4;
                    } else {
                        finalChanged = two;
                    }
                    finalChanged = changed | finalChanged;
                } else {
                    finalChanged = changed;
                }
                // composer.C gets the low bit and (finalChanged & 19) != 18; that test is false
                // for 18 and true for 20.
                if (composer.C(finalChanged & 1, (finalChanged & 19) != 18)) {
                    final RefundScreenState uiState = (RefundScreenState) stateHolder.getValue();
                    // Each handled state type wraps its content between L with its own key and D.
                    // A state of neither type ends an empty group and calls throwNoWhenBranch.
                    if (uiState instanceof RefundLoadingState) {
                        composer.L(-328806621);
                        BottomSheetComposablesKt.LoadingIndicator(null, composer, zero);
                        composer.D();
                    } else if (uiState instanceof RefundUiState) {
                        composer.L(-328664331);
                        final RefundApplyUiState applyState = ((RefundUiState) uiState).content;
                        final Modifier modifier = androidx.compose.foundation.layout.a.k(companion, padding);
                        final boolean l = composer.l(viewModel);
                        // The callback is cached in the composer slot. It is rebuilt only when
                        // composer.l(viewModel) reports a change or the slot holds the empty
                        // sentinel, and the new one is stored with E. The select-reason and
                        // dismiss callbacks below follow the same pattern.
                        Object onCardClick = composer.g();
                        if (l || onCardClick == emptyValue) {
                            onCardClick = new RefundViewModelAction(viewModel, 1);
                            composer.E(onCardClick);
                        }
                        BottomSheetComposablesKt.BottomSheetCard(modifier, applyState, (Function0) onCardClick, composer, zero);
                        final boolean showReasonBottomSheet = applyState.showReasonBottomSheet;
                        final List reasons = viewModel.reasons;
                        final String selectedReason = applyState.selectedReason;
                        final boolean l2 = composer.l(viewModel);
                        Object selectReasonCallback = composer.g();
                        if (l2 || selectReasonCallback == emptyValue) {
                            selectReasonCallback = new StateObserver(10, viewModel);
                            composer.E(selectReasonCallback);
                        }
                        final Function1 onReasonSelected = (Function1) selectReasonCallback;
                        final boolean l3 = composer.l(viewModel);
                        Object onDismissReason = composer.g();
                        if (l3 || onDismissReason == emptyValue) {
                            onDismissReason = new RefundViewModelAction(viewModel, two);
                            composer.E(onDismissReason);
                        }
                        // The bottom sheet takes its visibility flag and selected reason from the
                        // apply state, but its reason list from the view model.
                        BottomSheetComposablesKt.RefundReasonBottomSheet(showReasonBottomSheet, reasons, selectedReason, onReasonSelected, (Function0) onDismissReason, composer, zero);
                        composer.D();
                    } else {
                        composer.L(266486120);
                        composer.D();
                        MultiHandler.throwNoWhenBranch();
                        return null;
                    }
                    // bindViewModel runs after either handled branch, but not when the body is
                    // skipped.
                    LazyKt.bindViewModel(viewModel, composer, zero);
                } else {
                    composer.w();
                }
                return unit;
            }
            case 7: {
                final Spannable spannable = (Spannable) primary;
                final TypefaceSpanResolver resolver = (TypefaceSpanResolver) secondary;
                final FontSpanStyle textStyle = (FontSpanStyle) arg0;
                final int start = (Integer) arg1;
                final int end = (Integer) arg2;
                final Defaults fontFamily = textStyle.fontFamily;
                // Missing span attributes fall back before resolution: weight to
                // FontWeightValue.normal, style to 0 and synthesis to 65535.
                FontWeightValue weight = textStyle.fontWeight;
                if (weight == null) {
                    weight = FontWeightValue.normal;
                }
                FontStyleValue ffStyle = textStyle.fontStyle;
                int fontStyle;
                if (ffStyle != null) {
                    fontStyle = ffStyle.value;
                } else {
                    fontStyle = zero;
                }
                FontSynthesisValue synthesisSpec = textStyle.fontSynthesis;
                int synthesis;
                if (synthesisSpec != null) {
                    synthesis = synthesisSpec.value;
                } else {
                    synthesis = 65535;
                }
                final ParagraphFontResolver androidFontResolver = (ParagraphFontResolver) resolver.fontResolver;
                // The family resolver turns the family, weight, style and synthesis into a
                // TypefaceResult.
                final TypefaceResult resolvedTypeface = androidFontResolver.familyResolver.resolve(fontFamily, weight, fontStyle, synthesis);
                final Typeface typeface;
                // An ImmutableTypefaceResult yields its value directly. Any other result is pushed
                // onto the front of resolvedTypefaces as a holder linked to the previous head, and
                // the typeface is read from that holder's value. getClass() throws
                // NullPointerException for a null value, and the cast fails if the value is not a
                // Typeface.
                if (resolvedTypeface instanceof ImmutableTypefaceResult) {
                    final Object value = ((ImmutableTypefaceResult) resolvedTypeface).value;
                    value.getClass();
                    typeface = (Typeface) value;
                } else {
                    final TypefaceResultHolder prior = androidFontResolver.resolvedTypefaces;
                    final TypefaceResultHolder pair = new TypefaceResultHolder(resolvedTypeface, prior);
                    androidFontResolver.resolvedTypefaces = pair;
                    final Object value2 = pair.value;
                    value2.getClass();
                    typeface = (Typeface) value2;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end does not take the typeface.
                spannable.setSpan(new TypefaceSpanImpl(1, typeface), start, end, 33);
                return unit;
            }
            case 8:
                return StatusPageKt.statusPageBoxContent((StatusPageState) primary, (Function1) secondary, (BoxWithConstraintsScope) arg0, (Composer) arg1, (Integer) arg2);
            case 9: {
                final TransactionDetailViewModel viewModel = (TransactionDetailViewModel) primary;
                final State stateHolder = (State) secondary;
                final PaddingValues padding = (PaddingValues) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                padding.getClass();
                // Same change-mask handling as case 6: the padding is checked only when bits 1 and
                // 2 are clear, and the body runs unless the masked value is 18.
                final int maskedChanged = changed & 6;
                int finalChanged;
                if (maskedChanged == 0) {
                    if (composer.K(padding)) {
                        finalChanged = 4;
                    } else {
                        finalChanged = two;
                    }
                    finalChanged = changed | finalChanged;
                } else {
                    finalChanged = changed;
                }
                if (composer.C(finalChanged & 1, (finalChanged & 19) != 18)) {
                    final TransactionScreenState uiState = (TransactionScreenState) stateHolder.getValue();
                    if (uiState instanceof TransactionLoadingState) {
                        composer.L(-1815753968);
                        TransactionDetailBlocks.LoadingIndicator(composer, zero);
                        composer.D();
                    } else if (uiState instanceof TransactionContentState) {
                        composer.L(-1815611337);
                        // The content comes from a second getValue call on the same State and is
                        // cast to TransactionContentState.
                        final TransactionScreenState wrapper = (TransactionScreenState) stateHolder.getValue();
                        wrapper.getClass();
                        final TransactionDetailData contentState = ((TransactionContentState) wrapper).content;
                        final Modifier modifier = androidx.compose.foundation.layout.a.k(companion, padding);
                        final boolean l = composer.l(viewModel);
                        // The block-action callback is reused from the slot unless the view model
                        // changed or the slot is empty.
                        Object onBlockAction = composer.g();
                        if (l || onBlockAction == emptyValue) {
                            onBlockAction = new DispatchLambda(1, viewModel);
                            composer.E(onBlockAction);
                        }
                        TransactionDetailBlocks.BlockList(modifier, contentState, (Function1) onBlockAction, composer, zero);
                        composer.D();
                    } else {
                        composer.L(-1444048053);
                        composer.D();
                        MultiHandler.throwNoWhenBranch();
                        return null;
                    }
                    LazyKt.bindViewModel(viewModel, composer, zero);
                } else {
                    composer.w();
                }
                return unit;
            }
            case 10: {
                final PullToRefreshState state = (PullToRefreshState) primary;
                final State isRefreshingState = (MutableState) secondary;
                final BoxScope scope = (BoxScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                final int maskedChanged = changed & 6;
                int finalChanged;
                if (maskedChanged == 0) {
                    if (composer.K(scope)) {
                        finalChanged = 4;
                    } else {
                        finalChanged = two;
                    }
                    finalChanged = changed | finalChanged;
                } else {
                    finalChanged = changed;
                }
                // Unlike cases 6 and 9, the box scope is checked here instead of the padding; the
                // indicator is drawn unless (finalChanged & 19) is 18.
                final int mask = finalChanged & 1;
                final boolean changed2;
                if ((finalChanged & 19) == 18) {
                    changed2 = false;
                } else {
                    changed2 = true;
                }
                if (!composer.C(mask, changed2)) {
                    composer.w();
                } else {
                    final RefreshIndicatorDefaults pullToRefreshBoxKt = RefreshIndicatorDefaults.INSTANCE;
                    // The indicator is aligned in the box with androidx.compose.ui.b.b and sized
                    // through d.n with 48.
                    final Modifier modifier = scope.a(companion, androidx.compose.ui.b.b);
                    final float size = 48.0f;
                    final Modifier indicatorModifier = androidx.compose.foundation.layout.d.n(modifier, size);
                    // The refreshing flag is read from the mutable state during composition, so a
                    // change to it recomposes this body.
                    final boolean n = ((Boolean) isRefreshingState.getValue()).booleanValue();
                    final int background_normal_default = com.altetor.jkoviews.R.color.background_normal_default;
                    final long containerColor = ModifierMaterializer.colorResource(composer, background_normal_default);
                    final int foreground_highlight_default = com.altetor.jkoviews.R.color.foreground_highlight_default;
                    final long contentColor = ModifierMaterializer.colorResource(composer, foreground_highlight_default);
                    // The background and highlight colour resources become the container and
                    // content colours.
                    pullToRefreshBoxKt.indicator(state, n, indicatorModifier, containerColor, contentColor, 0.0f, composer, 0, 32);
                }
                return unit;
            }
            case 11: {
                final Function3 onRangeSelected = (Function3) primary;
                final Function0 onDismiss = (Function0) secondary;
                final String startDateStr = (String) arg0;
                final Date start = (Date) arg1;
                final Date end = (Date) arg2;
                // Only startDateStr is null-checked; the two dates are passed on unchecked.
                startDateStr.getClass();
                // onRangeSelected runs first and onDismiss second, so if the range callback
                // throws, the dismiss does not run.
                onRangeSelected.invoke(startDateStr, start, end);
                onDismiss.invoke();
                return unit;
            }
            default: {
                final TransactionHeaderItem filter = (TransactionHeaderItem) primary;
                final SwipeBoxState swipeToDismissBoxState = (SwipeBoxState) secondary;
                final LazyItemScope scope = (LazyItemScope) arg0;
                final Composer composer = (Composer) arg1;
                final int changed = (Integer) arg2;
                scope.getClass();
                // Same skip rule as case 5: the low bit together with (changed & 17) != 16.
                if (composer.C(changed & 1, (changed & 17) != 16)) {
                    // The outer column gets a rectangle background in the screen colour; it holds
                    // the header and then the swipe-bound box.
                    final long screenNormalColor = ModifierMaterializer.colorResource(composer, com.altetor.jkoviews.R.color.background_screen_default);
                    final ShapeValue rectangleShape = Intrinsics.rectangleShape;
                    final Modifier backgroundModifier = androidx.compose.foundation.a.b(companion, screenNormalColor, rectangleShape);
                    final MeasurePolicy2 columnPolicy = ArrangementMeasurePolicies.rememberPolicy(arrangement, alignment, composer, zero);
                    final int compositeKeyHash = Long.hashCode(composer.x());
                    final PersistentCompositionLocalMap localMap = composer.z();
                    final Modifier materialized = ModifierMaterializer.materialize(composer, backgroundModifier);
                    ComposeUiNode.c.getClass();
                    final NodeConstructor constructor = ComposeUiNode2.constructor;
                    if (composer.u() == null) {
                        ComposeBinder.invalidApplier();
                        throw null;
                    }
                    composer.s();
                    if (composer.m()) {
                        composer.v(constructor);
                    } else {
                        composer.A();
                    }
                    final NodeUpdateKey setColumnPolicy = ComposeUiNode2.setMeasurePolicy;
                    Updater.set(composer, columnPolicy, setColumnPolicy);
                    final NodeUpdateKey setLocalMap = ComposeUiNode2.setLocalMap;
                    Updater.set(composer, localMap, setLocalMap);
                    final CompositeHashSetter description = ComposeUiNode2.setCompositeKeyHash;
                    if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                        ComposeNodeReuser.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, description);
                    }
                    final NodeUpdateKey setModifier = ComposeUiNode2.setModifier;
                    Updater.set(composer, materialized, setModifier);
                    final String title = filter.title;
                    final String remaining = filter.subtitle;
                    // countResId is optional. When it is null, an empty group under key
                    // -2100123705 is emitted and a null count string goes to the header. Otherwise
                    // the resource string is read inside a group with the next key.
                    final Number number = filter.countResId;
                    final String countString;
                    if (number == null) {
                        composer.L(-2100123705);
                        composer.D();
                        countString = null;
                    } else {
                        composer.L(-2100123704);
                        final int countResId = number.intValue();
                        countString = ImageLoaderLog.stringResource(composer, countResId);
                        composer.D();
                    }
                    FilterComposables.header(title, remaining, countString, composer, zero);
                    final float weightFraction = 1.0f;
                    final Modifier nestedModifier = androidx.compose.foundation.layout.d.d(companion, weightFraction);
                    // The box modifier is bound to swipeToDismissBoxState and then given the
                    // normal background colour in a rectangle shape.
                    final Modifier dismissModifier = Intrinsics.bindSwipeState(nestedModifier, swipeToDismissBoxState);
                    final long normalBgColor = ModifierMaterializer.colorResource(composer, com.altetor.jkoviews.R.color.background_normal_default);
                    final Modifier rowModifier = androidx.compose.foundation.a.b(dismissModifier, normalBgColor, rectangleShape);
                    // The box reuses the column's constructor and update keys; only its policy,
                    // locals, key hash and modifier differ.
                    final MeasurePolicy boxPolicy = BoxMeasurePolicies.boxPolicy(androidx.compose.ui.b.a, false);
                    final int boxKeyHash = Long.hashCode(composer.x());
                    final PersistentCompositionLocalMap boxLocalMap = composer.z();
                    final Modifier boxMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                    if (composer.u() == null) {
                        ComposeBinder.invalidApplier();
                        throw null;
                    }
                    composer.s();
                    if (composer.m()) {
                        composer.v(constructor);
                    } else {
                        composer.A();
                    }
                    Updater.set(composer, boxPolicy, setColumnPolicy);
                    Updater.set(composer, boxLocalMap, setLocalMap);
                    if (composer.m() || !Intrinsics.areEqual(composer.g(), boxKeyHash)) {
                        ComposeNodeReuser.applyKeyHash(boxKeyHash, composer, boxKeyHash, description);
                    }
                    Updater.set(composer, boxMaterialized, setModifier);
                    final Modifier padding = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.layout.d.d(companion, 1.0f), 0.0f, SpaceKt.spaceXL(composer, zero), 0.0f, SpaceKt.spaceXS(composer, zero), 5);
                    final float horizontal = SpaceKt.spaceL(composer, zero);
                    final Modifier labelModifier = androidx.compose.foundation.layout.a.n(padding, horizontal, 0.0f, 2);
                    final int labelResId = StringResources.string_tran_detail;
                    final String labelString = ImageLoaderLog.stringResource(composer, labelResId);
                    final TextStyleSpec labelTextStyle = JKTextStyle.INSTANCE.getBodyEmphasized();
                    ComposeContent.text(labelString, labelModifier, 0L, 0L, null, 0L, null, new Shape2(3), 0L, 0, false, 0, 0, null, labelTextStyle, composer, 0, 0, 65020);
                    // The first J closes the box and the second closes the column, matching the
                    // two composer.s() calls in reverse order.
                    composer.J();
                    composer.J();
                } else {
                    composer.w();
                }
                return unit;
            }
        }
    }
}
