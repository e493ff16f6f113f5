/*
 * Compose UI for a filterable list screen: date-range and status bottom sheets, a filter bar,
 * loading, empty-result and text-card views, and a screen that wires a view model to them. Every
 * function has the same restartable shape: open a restart group, fold per-argument change checks
 * into $dirty, skip the body when nothing changed, and register a block that re-runs it with the
 * original arguments. Remembered values are read back by position, so the order of rememberedValue
 * calls inside each body must stay fixed across recompositions. ContentScreen collects the view
 * model's state and event flows, and FilterBar shows a date chip and a status chip above a lazy
 * list.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.altetor.jkoviews.R;
import com.altetor.jkoviews.compose.style.RadiusKt;
import com.altetor.jkoviews.compose.style.SpaceKt;
import com.altetor.jkoviews.compose.theme.JkoTheme;
import com.altetor.jkoviews.compose.token.shadow.JkoShadowKt;
import com.altetor.jkoviews.datePicker.DatePickerConstraints;
import com.altetor.jkoviews.filter.FilterTagState;
import com.altetor.jkoviews.filter.FilterTagType;
import com.altetor.jkoviews.filter.PrimaryFilterKt;
import com.altetor.jkoviews.jkbottomsheet.GrabberType;
import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetKt;
import com.altetor.jkoviews.jkbottomsheet.JKModalBottomSheetUiState;
import com.altetor.jkoviews.statusMessage.StatusMessageKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composables; the class is abstract and declares no instance members.
 */
public abstract class FilterComposables {
    /**
     * Shows the date-range sheet with one tag per DateFilterOption and date picker constraints
     * spanning the last 45 days; both callbacks go into the sheet content, and onDismiss also goes
     * to the sheet itself.
     */
    public static final void DateFilterSheet(FilterState state, Function0 onDismiss, Function3 onApply, Composer $composer,
            int $changed) {
        RuntimeComposer $composer2 = $composer.startRestartGroup(-1350089481);
        // The caller's $changed is merged with three-bit slots per argument starting at bit 1:
        // state at bits 1-3, onDismiss at 4-6, onApply at 7-9. Each slot gets 4 when
        // changedInstance reports a change and 2 when not.
        int $dirty = $changed | ($composer2.changedInstance(state) ? 4 : 2) | ($composer2.changedInstance(onDismiss) ? 32 : 16)
                | ($composer2.changedInstance(onApply) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the 2-bit of each slot. It equals 146 (2+16+128) only when all
        // three slots read unchanged and bit 0 is clear, the one case where the first argument is
        // false.
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The replace group wraps the tag loop because stringResource reads from the composer;
            // end(false) closes it before the remembered dates are read.
            $composer2.startReplaceGroup(-355859604);
            Iterable dateOptions = DateFilterOption.options;
            ArrayList dateFilterTags = new ArrayList<>(IterableUtils.collectionSizeOrDefault(dateOptions, 10));
            for (DateFilterOption option : (Iterable<DateFilterOption>) dateOptions) {
                // The fourth argument is true for every option whose key equals
                // state.dateRangeKey, so if no key matches, no tag is selected.
                dateFilterTags.add(new FilterTagState(option.key, ImageLoaderLog.stringResource($composer2, option.labelRes), 0.0F,
                        option.key.equals(state.dateRangeKey), FilterTagType.XLarge.INSTANCE, 4, null));
            }
            $composer2.end(false);
            // Remembered without a key, so today is computed on first composition and reused on
            // every recomposition of this slot.
            Object todayValue = $composer2.rememberedValue();
            EmptySlot empty = SlotMarkers.EMPTY;
            if (todayValue == empty) {
                // Midnight today
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                todayValue = calendar.getTime();
                $composer2.updateRememberedValue(todayValue);
            }
            Date today = (Date) todayValue;
            Object earliestValue = $composer2.rememberedValue();
            if (earliestValue == empty) {
                // Midnight 45 days before today
                Calendar calendar = Calendar.getInstance();
                // Field 5 is DAY_OF_MONTH; adding -45 rolls back across month and year boundaries
                // before the time is zeroed, so the bound is 45 whole days before today's
                // midnight.
                calendar.add(5, -45);
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                earliestValue = calendar.getTime();
                $composer2.updateRememberedValue(earliestValue);
            }
            Date earliestDay = (Date) earliestValue;
            // The non-short-circuit | makes both comparisons run every time, so their stored
            // values are always read in the same order.
            boolean changed = $composer2.changed(earliestDay) | $composer2.changed(today);
            Object constraintsValue = $composer2.rememberedValue();
            // Because both dates are remembered, the constraints are normally built once; they are
            // rebuilt only if either comparison reports a different date.
            if (changed || constraintsValue == empty) {
                constraintsValue = new DatePickerConstraints(earliestDay, today);
                $composer2.updateRememberedValue(constraintsValue);
            }
            DatePickerConstraints constraints = (DatePickerConstraints) constraintsValue;
            // $dirty << 9 & 0xe000 moves onDismiss's bits 4-6 to bits 13-15, the slot of the fifth
            // argument where onDismiss is passed again.
            JKModalBottomSheetKt.JKModalBottomSheet(new JKModalBottomSheetUiState(null,
                    new GrabberType.Normal(StringResources.string_tran_select_date, 0.9F, null, 4, null), 1, null), null,
                    state.dateSheetState,
                    (Function2) ComposeSupport.rememberLambda(-1337230305,
                            new FilterSheetContent(dateFilterTags, constraints, state, onApply, onDismiss), $composer2),
                    onDismiss, $composer2, JKModalBottomSheetUiState.$stable | 0xc00 | $dirty << 9 & 0xe000, 2);
        } else {
            // The body did not run, so the composer keeps this group's previous output.
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original $changed, not $dirty, so a re-run recomputes
            // the change bits from scratch.
            endRestartGroup.block = new RecomposeBlock(state, onDismiss, onApply, $changed, 17);
        }
    }

    /**
     * Shows a status message with the empty-result illustration and the no-result string, laid out
     * by the given modifier.
     */
    public static final void EmptyResult(Modifier modifier, Composer $composer, int $changed) {
        RuntimeComposer $composer2 = $composer.startRestartGroup(-256242776);
        int $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // $dirty & 0xe forwards only the modifier's slot (bits 1-3), which is StatusMessage's
            // first argument.
            StatusMessageKt.StatusMessage(modifier, DrawableIds.a_0_empty_no_result_240, null,
                    ImageLoaderLog.stringResource($composer2, StringResources.string_tran_no_result), null, $composer2,
                    $dirty & 0xe, 20);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierRestartBlock(modifier, $changed, 1);
        }
    }

    /**
     * Built like DateFilterSheet, but its tags come from StatusFilterOption and are selected by
     * state.statusKey, with no date constraints; onApply takes one argument here instead of three.
     */
    public static final void StatusFilterSheet(FilterState state, Function0 onDismiss, Function1 onApply, Composer $composer,
            int $changed) {
        RuntimeComposer $composer2 = $composer.startRestartGroup(2110690361);
        int $dirty = $changed | ($composer2.changedInstance(state) ? 4 : 2) | ($composer2.changedInstance(onDismiss) ? 32 : 16)
                | ($composer2.changedInstance(onApply) ? 256 : 128);
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            $composer2.startReplaceGroup(1148880144);
            Iterable statusOptions = StatusFilterOption.options;
            ArrayList statusTags = new ArrayList<>(IterableUtils.collectionSizeOrDefault(statusOptions, 10));
            for (StatusFilterOption option : (Iterable<StatusFilterOption>) statusOptions) {
                statusTags.add(new FilterTagState(option.key, ImageLoaderLog.stringResource($composer2, option.labelRes), 0.0F,
                        option.key.equals(state.statusKey), FilterTagType.XLarge.INSTANCE, 4, null));
            }
            $composer2.end(false);
            // Uses state.statusSheetState rather than the date sheet's state; the slot shift for
            // onDismiss is the same as in DateFilterSheet.
            JKModalBottomSheetKt.JKModalBottomSheet(new JKModalBottomSheetUiState(null,
                    new GrabberType.Normal(StringResources.string_tran_select_tran_status, 0.0F, null, 6, null), 1, null), null,
                    state.statusSheetState,
                    (Function2) ComposeSupport.rememberLambda(1583456609, new RecomposeBlock(statusTags, onApply, onDismiss, 15),
                            $composer2),
                    onDismiss, $composer2, JKModalBottomSheetUiState.$stable | 0xc00 | $dirty << 9 & 0xe000, 2);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock(state, onDismiss, onApply, $changed, 16);
        }
    }

    /**
     * viewModel.state feeds producedState, and viewModel.uiState is wrapped in a UserStateHolder
     * whose flows and event channels are collected by launched effects. Everything is drawn
     * through SwitchCore.render with two remembered content lambdas.
     */
    public static final void ContentScreen(ViewStateOwner viewModel, Composer $composer, int $changed) {
        RuntimeComposer $composer2 = $composer.startRestartGroup(-1673684323);
        int $dirty = ($composer2.changedInstance(viewModel) ? 4 : 2) | $changed;
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            FlowHolder contentState = viewModel.state;
            // Read on each run, but it only seeds producedState on the first composition, because
            // that slot is remembered without keys.
            Object initialValue = contentState.stateFlow.getValue();
            kotlin.coroutines.EmptyCoroutineContext coroutines = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            // Rebuilt when the context or the state holder instance changes; the context is always
            // EmptyCoroutineContext here, so in practice only a new holder rebuilds it.
            boolean changed = $composer2.changedInstance(coroutines) | $composer2.changedInstance(contentState);
            Object collectorValue = $composer2.rememberedValue();
            EmptySlot empty = SlotMarkers.EMPTY;
            if (changed || collectorValue == empty) {
                collectorValue = new ContentStateCollector(coroutines, contentState, null, 3);
                $composer2.updateRememberedValue(collectorValue);
            }
            Function2 collector = (Function2) collectorValue;
            Object producedValue = $composer2.rememberedValue();
            if (producedValue == empty) {
                producedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialValue);
                $composer2.updateRememberedValue(producedValue);
            }
            MutableState producedState = (MutableState) producedValue;
            boolean collectorChanged = $composer2.changedInstance(collector);
            Object producerValue = $composer2.rememberedValue();
            // Keyed on the collector, so a new holder rebuilds only the producer; producedState
            // itself persists and keeps its last value across that change.
            if (collectorChanged || producerValue == empty) {
                producerValue = new ProduceStateBlock(collector, producedState, null, 1);
                $composer2.updateRememberedValue(producerValue);
            }
            EffectHelpers.dualKeyEffect(contentState, coroutines, (Function2) producerValue, $composer2);
            FlowHolder shellStateHolder = viewModel.uiState;
            CollectorConfig collectorConfig = UserStateDefaults.CONFIG;
            // Two nested replaceable groups fence off the holder and both collectors; each start
            // is matched by one end(false), and the outer one closes after the second effect.
            $composer2.startReplaceableGroup(388053246);
            $composer2.startReplaceableGroup(1046463091);
            boolean holderChanged = $composer2.changed(shellStateHolder);
            Object holderValue = $composer2.rememberedValue();
            // A new UserStateHolder is made whenever uiState compares as changed, and every block
            // below that is keyed on the holder is rebuilt with it.
            if (holderChanged || holderValue == empty) {
                holderValue = new UserStateHolder(shellStateHolder);
                $composer2.updateRememberedValue(holderValue);
            }
            UserStateHolder userStateHolder = (UserStateHolder) holderValue;
            $composer2.end(false);
            $composer2.startReplaceableGroup(1046463169);
            boolean firstChanged = $composer2.changedInstance(coroutines) | $composer2.changedInstance(userStateHolder);
            Object firstValue = $composer2.rememberedValue();
            if (firstChanged || firstValue == empty) {
                firstValue = new UserStateCollector(coroutines, userStateHolder, null, 0);
                $composer2.updateRememberedValue(firstValue);
            }
            Function2 firstCollector = (Function2) firstValue;
            $composer2.end(false);
            // Variants 0 and 1 of UserStateCollector share the same keys, and each is launched as
            // its own effect on the holder.
            EffectHelpers.launchedEffect($composer2, userStateHolder, firstCollector);
            $composer2.startReplaceableGroup(1046463438);
            boolean secondChanged = $composer2.changedInstance(coroutines) | $composer2.changedInstance(userStateHolder);
            Object secondValue = $composer2.rememberedValue();
            if (secondChanged || secondValue == empty) {
                secondValue = new UserStateCollector(coroutines, userStateHolder, null, 1);
                $composer2.updateRememberedValue(secondValue);
            }
            Function2 secondCollector = (Function2) secondValue;
            $composer2.end(false);
            EffectHelpers.launchedEffect($composer2, userStateHolder, secondCollector);
            $composer2.end(false);
            // The events and navigation channels each get a ContentEventCollector (variants 0 and
            // 1), rebuilt when the holder or the view model instance changes.
            EventFlow userEvents = userStateHolder.channels().events;
            boolean eventsChanged = $composer2.changedInstance(userStateHolder) | $composer2.changedInstance(viewModel);
            Object eventsValue = $composer2.rememberedValue();
            if (eventsChanged || eventsValue == empty) {
                eventsValue = new ContentEventCollector(userStateHolder, viewModel, null, 0);
                $composer2.updateRememberedValue(eventsValue);
            }
            EffectHelpers.launchedEffect($composer2, userEvents, (Function2) eventsValue);
            // The same navigation channel is also handed to ContentEventBinder further down, so
            // two separate effects collect it.
            EventFlow shellEvents = userStateHolder.channels().navigation;
            boolean shellChanged = $composer2.changedInstance(userStateHolder) | $composer2.changedInstance(viewModel);
            Object shellValue = $composer2.rememberedValue();
            if (shellChanged || shellValue == empty) {
                shellValue = new ContentEventCollector(userStateHolder, viewModel, null, 1);
                $composer2.updateRememberedValue(shellValue);
            }
            EffectHelpers.launchedEffect($composer2, shellEvents, (Function2) shellValue);
            Object overlayValue = $composer2.rememberedValue();
            // Starts false and is remembered without keys, so it survives holder changes;
            // ContentEventBinder and ContentDismissHandler both receive it.
            if (overlayValue == empty) {
                overlayValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(overlayValue);
            }
            MutableState showOverlay = (MutableState) overlayValue;
            ConstraintSetScope positionManager = SwitchCore.defaults;
            SwitchState visibilityManager = (SwitchState) LoadingManagerEntryPoint.rememberSaveable(new Object[0], SwitchState.SAVER,
                    StateInitializers.NEW_SWITCH_STATE, $composer2, 3072, 4);
            EventFlow navigationEvents = userStateHolder.channels().navigation;
            boolean binderChanged = $composer2.changedInstance(userStateHolder);
            Object binderValue = $composer2.rememberedValue();
            if (binderChanged || binderValue == empty) {
                binderValue = new ContentEventBinder(userStateHolder, showOverlay, null);
                $composer2.updateRememberedValue(binderValue);
            }
            EffectHelpers.launchedEffect($composer2, navigationEvents, (Function2) binderValue);
            // Reading the state during composition means a change to showOverlay re-runs this body
            // and passes the new flag to render.
            boolean overlayShown = (Boolean) showOverlay.getValue();
            boolean dismissChanged = $composer2.changedInstance(userStateHolder) | $composer2.changedInstance(viewModel);
            Object dismissValue = $composer2.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new ContentDismissHandler(userStateHolder, viewModel, showOverlay, 10);
                $composer2.updateRememberedValue(dismissValue);
            }
            // render receives the overlay flag, the dismiss handler, the saved switch state and
            // two remembered lambdas. SwitchComposable gets the switch state and the overlay flag;
            // ContentBodyContent gets the view model, the holder and producedState.
            SwitchCore.render(overlayShown, (Function0) dismissValue, null, visibilityManager, null,
                    ComposeSupport.rememberLambda(-1590720604, new SwitchComposable(10, visibilityManager, showOverlay), $composer2),
                    ComposeSupport.rememberLambda(2020016387, new ContentBodyContent(viewModel, userStateHolder, producedState, 0),
                            $composer2),
                    $composer2, 1769472);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // A re-run needs only the view model and the original $changed.
            endRestartGroup.block = new ContentScreenRecompose(viewModel, $changed);
        }
    }

    /**
     * Fills the available space with the default background and centers a 24 dp circular progress
     * indicator; bit 0 of $default means the caller left modifier out.
     */
    public static final void LoadingIndicator(Modifier modifier, Composer $composer, int $changed, int $default) {
        RuntimeComposer $composer2 = $composer.startRestartGroup(1189702628);
        int modifierDefaulted = $default & 1;
        int $dirty;
        if (modifierDefaulted != 0) {
            // An omitted modifier needs no comparison, so its slot is forced to 6 and
            // Modifier.Companion is substituted inside the body.
            $dirty = $changed | 6;
        } else {
            $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
        }
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Modifier companion = Modifier.Companion;
            if (modifierDefaulted != 0) {
                modifier = companion;
            }
            Modifier boxModifier = androidx.compose.foundation.BackgroundKt.background(
                    modifier.then(androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize),
                    ModifierMaterializer.colorResource($composer2, R.color.background_normal_default), ComposeSupport.RECTANGLE);
            MeasurePolicy policy = BoxLayouts.measurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode($composer2.compoundKeyHash);
            PersistentCompositionLocalMap localMap = $composer2.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer2, boxModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // Node steps must stay in this order: start the reusable node, create it on first
            // insertion or reuse it otherwise, then set measure policy, locals, key hash and
            // modifier. end(true) closes the node after its child is emitted.
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, policy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set($composer2, localMap, NodeSetters.SET_LOCALS);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so recompositions with the same hash do no update.
            if ($composer2.inserting || !ComposeSupport.valueEquals($composer2.rememberedValue(), keyHash)) {
                StringFormatter.applyKeyHash(keyHash, $composer2, keyHash, setKeyHash);
            }
            NodeUpdater.set($composer2, materialized, NodeSetters.SET_MODIFIER);
            ProgressIndicators.circular(androidx.compose.foundation.layout.SizeKt.size(companion, 24.0F),
                    ModifierMaterializer.colorResource($composer2, R.color.progress_indicator_foreground_default), 2.0F, 0L, 0,
                    $composer2, 390);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // $default is kept so that a re-run again substitutes the default modifier when it was
            // omitted.
            endRestartGroup.block = new LoadingRecompose(modifier, $changed, $default, 2);
        }
    }

    /**
     * Lays out a padded column that holds a highlighted group with a date chip and a status chip,
     * followed by a lazy list. The list content comes from a ToggleListener built from the seller
     * state, filter state, chip shape and onDateRangeSelected.
     */
    public static final void FilterBar(PaddingValues contentPadding, FilterState state, UserStateHolder sellerUiState,
            Function1 onDateRangeSelected, Function0 onDateClick, Function0 onStatusClick, Composer $composer, int $changed) {
        RuntimeComposer $composer2 = $composer.startRestartGroup(-1547511071);
        int $dirty;
        // Each block checks its slot in $changed first. A non-zero slot means the caller already
        // supplied that argument's bits, so the comparison is skipped and those bits stand.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(contentPadding) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer2.changedInstance(state) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // For sellerUiState, bit 0x200 of $changed selects changedInstance; otherwise changed
            // is used.
            $dirty |= (($changed & 0x200) == 0 ? $composer2.changed(sellerUiState) : $composer2.changedInstance(sellerUiState))
                    ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer2.changedInstance(onDateRangeSelected) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer2.changedInstance(onDateClick) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer2.changedInstance(onStatusClick) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the 2-bit of each of the six slots. 74898 is
        // 2+16+128+1024+8192+65536, so the first argument is false only when all six read
        // unchanged.
        if ($composer2.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            String dateRange = state.dateRangeKey;
            Date endDate = state.endDate;
            Date startDate = state.startDate;
            String dateChipText;
            // The range text exists only when both dates are set; each is formatted as
            // year/month/day in the default locale and joined by ~.
            if (startDate != null && endDate != null) {
                DateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                dateChipText = StringFormatter.concat(sdf.format(startDate), "~", sdf.format(endDate));
            } else {
                dateChipText = null;
            }
            // With the custom key the chip shows the range text, or an empty string if either date
            // is missing. The two branches use differently keyed replace groups, so switching
            // between them is a structural change.
            if (dateRange.equals("custom")) {
                $composer2.startReplaceGroup(-1939073835);
                $composer2.end(false);
                if (dateChipText == null) {
                    dateChipText = "";
                }
            } else {
                // Any key other than custom shows the label of the matching preset option and
                // discards the range text built above.
                $composer2.startReplaceGroup(2015660471);
                List dateFilterTags = DateFilterOption.options;
                dateChipText = ImageLoaderLog.stringResource($composer2, TextSelectionOverlay.dateOptionOf(dateRange).labelRes);
                $composer2.end(false);
            }
            String statusKey = state.statusKey;
            List statusOptions = StatusFilterOption.options;
            // The status chip always shows the label of the option that AppConfig.statusOptionOf
            // finds for state.statusKey.
            String statusChipText = ImageLoaderLog.stringResource($composer2, AppConfig.statusOptionOf(statusKey).labelRes);
            // The first two corner arguments are radiusM and the last two zero; the shape goes to
            // the list content and is one of its remember keys.
            RoundedRectShape chipShape = ShapeFactory.roundedCorners(RadiusKt.radiusM($composer2, 0), RadiusKt.radiusM($composer2, 0),
                    0.0F, 0.0F);
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(fillMaxSize, contentPadding);
            long backgroundColor = ModifierMaterializer.colorResource($composer2, R.color.background_normal_default);
            RectShape rectangle = ComposeSupport.RECTANGLE;
            // Outer column: fills the max size, is inset by contentPadding and has the default
            // background; children stack from the top and align to the start.
            Modifier container1Modifier = androidx.compose.foundation.BackgroundKt.background(paddedModifier, backgroundColor,
                    rectangle);
            VerticalArrangement top = Arrangements.TOP;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(top, start, $composer2, 0);
            int keyHash = Long.hashCode($composer2.compoundKeyHash);
            PersistentCompositionLocalMap localMap = $composer2.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize($composer2, container1Modifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set($composer2, columnPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set($composer2, localMap, setLocals);
            KeyHashSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if ($composer2.inserting || !ComposeSupport.valueEquals($composer2.rememberedValue(), keyHash)) {
                StringFormatter.applyKeyHash(keyHash, $composer2, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set($composer2, materialized, setModifier);
            long highlightColor = ModifierMaterializer.colorResource($composer2, R.color.background_highlight_default);
            // Chip group: highlighted background with spaceL padding and spaceS between children;
            // it reuses the factory and setters from the outer node.
            Modifier chipRowModifier = androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.foundation.BackgroundKt.background(Modifier.Companion, highlightColor, rectangle),
                    SpaceKt.spaceL($composer2, 0));
            float spaceS = SpaceKt.spaceS($composer2, 0);
            ColumnPolicy chipRowPolicy = ColumnLayouts.measurePolicy(
                    new SpacedArrangement(spaceS, true, new SpacingAlignment(20)), start, $composer2, 0);
            int chipRowKeyHash = Long.hashCode($composer2.compoundKeyHash);
            PersistentCompositionLocalMap chipRowLocalMap = $composer2.currentCompositionLocalMap();
            Modifier chipRowMaterialized = ModifierMaterializer.materialize($composer2, chipRowModifier);
            $composer2.startReusableNode();
            if ($composer2.inserting) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            NodeUpdater.set($composer2, chipRowPolicy, setMeasurePolicy);
            NodeUpdater.set($composer2, chipRowLocalMap, setLocals);
            if ($composer2.inserting || !ComposeSupport.valueEquals($composer2.rememberedValue(), chipRowKeyHash)) {
                StringFormatter.applyKeyHash(chipRowKeyHash, $composer2, chipRowKeyHash, setKeyHash);
            }
            NodeUpdater.set($composer2, chipRowMaterialized, setModifier);
            // $dirty >> 3 & 0x1c00 moves onDateClick's bits 13-15 to bits 10-12, the slot of
            // PrimaryFilter's fourth argument where the click callback goes.
            PrimaryFilterKt.PrimaryFilter(null, DrawableIds.calendar_outline, dateChipText, onDateClick, $composer2,
                    $dirty >> 3 & 0x1c00, 1);
            // For onStatusClick the shift is 6, taking bits 16-18 to the same bits 10-12.
            PrimaryFilterKt.PrimaryFilter(null, null, statusChipText, onStatusClick, $composer2, $dirty >> 6 & 0x1c00, 3);
            // Closes the chip group node; the outer column stays open until the end(true) after
            // the list.
            $composer2.end(true);
            Modifier container2Modifier = androidx.compose.foundation.BackgroundKt.background(fillMaxSize,
                    ModifierMaterializer.colorResource($composer2, R.color.background_normal_default), rectangle);
            // The list content is rebuilt when state or chipShape compares changed. It is also
            // rebuilt when sellerUiState's slot reads 4, or its 0x200 bit is set and
            // changedInstance reports a change. A last trigger is onDateRangeSelected's slot
            // reading 4, i.e. 0x800 in bits 10-12.
            boolean zChanged = $composer2.changedInstance(state) | $composer2.changed(chipShape)
                    | (($dirty & 0x380) == 256 || ($dirty & 0x200) != 0 && $composer2.changedInstance(sellerUiState))
                    | ($dirty & 0x1c00) == 2048;
            Object listContent = $composer2.rememberedValue();
            if (zChanged || listContent == SlotMarkers.EMPTY) {
                ToggleListener listener = new ToggleListener(sellerUiState, state, chipShape, onDateRangeSelected, 6);
                $composer2.updateRememberedValue(listener);
                listContent = listener;
            }
            // The lazy list fills the space below the chips and uses the remembered listener to
            // build its content.
            TextFieldCore.lazyColumn(container2Modifier, null, null, null, null, null, false, null, (Function1) listContent,
                    $composer2, 0, 510);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // All six arguments and the original $changed are captured for a re-run.
            endRestartGroup.block = new FilterBarRecompose(contentPadding, state, sellerUiState, onDateRangeSelected, onDateClick,
                    onStatusClick, $changed, 2);
        }
    }

    /**
     * Draws a full-width card with spaceL horizontal and spaceXL vertical padding, a shadow and
     * radius-L corners; its content is built from actionLabel, title and message.
     */
    public static final void TextCard(String title, String message, String actionLabel, Composer $composer, int $changed) {
        RuntimeComposer $composer2 = $composer.startRestartGroup(-1809354407);
        // Slots follow the argument order: title at bits 1-3, message at 4-6, actionLabel at 7-9.
        int $dirty = $changed | ($composer2.changed(title) ? 4 : 2) | ($composer2.changed(message) ? 32 : 16)
                | ($composer2.changed(actionLabel) ? 256 : 128);
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            RoundedRectShape shape = ShapeFactory.rounded(JkoTheme.INSTANCE.getRadius($composer2, 6).getL_D9Ej5fM());
            Modifier base = JkoShadowKt.shadow(androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    SpaceKt.spaceL($composer2, 0), SpaceKt.spaceXL($composer2, 0)), null, shape, $composer2, 0, 1);
            ColorPalette colors = CardColorDefaults.cardColors($composer2);
            // Only the container color is replaced with the default background; the content and
            // disabled colors come from cardColors.
            ComposeBinder.card(base, shape,
                    colors.copy(ModifierMaterializer.colorResource($composer2, R.color.background_normal_default),
                            colors.contentColor, colors.disabledContainerColor, colors.disabledContentColor),
                    null, ComposeSupport.rememberLambda(827349195, new TextCardContent(actionLabel, title, message, 1), $composer2),
                    $composer2, 196608, 24);
        } else {
            $composer2.skipToGroupEnd();
        }
        androidx.compose.runtime.RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RecomposeBlock(title, message, actionLabel, $changed, 18);
        }
    }
}
