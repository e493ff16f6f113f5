/*
 * Packs many two-argument Kotlin lambdas into one class: variant picks a branch of invoke, and
 * target holds the single captured value that the branch casts to its own type. Most branches
 * forward a Composer and an int flag to a preview or composable function and return what it
 * returns. Others order selectables, size a three-column grid, filter changed-state sets for a
 * recomposer or a channel, merge notifications for an observer, check a flow's emission context,
 * or find a delimiter in text. Each variant must be paired with a target and arguments of the
 * types its branch casts to, or invoke throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberManager;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.unit.Density;

import com.altetor.jkoviews.dialog.JkoBaseDialogKt;
import com.altetor.jkoviews.fixedButtton.ButtonType;
import com.altetor.jkoviews.fixedButtton.FixedButtonKt;
import com.altetor.jkoviews.fixedButtton.FixedButtonState;
import com.altetor.jkoviews.hub.HubListKt;
import com.altetor.jkoviews.hub.HubListUiState;
import com.altetor.jkoviews.jklist.JKListAdapter;
import com.altetor.jkoviews.list.ListWithInputKt;
import com.altetor.jkoviews.list.ListWithInputState;
import com.altetor.jkoviews.list.ListWithRightActionKt;
import com.altetor.jkoviews.list.ListWithRightActionState;
import com.altetor.jkoviews.list.PlainTextKt;
import com.altetor.jkoviews.list.PlainTextState;
import com.altetor.jkoviews.list.shared.ActionListRightKt;
import com.altetor.jkoviews.list.shared.ActionListRightState;
import com.altetor.jkoviews.list.shared.LeadingInfoRightActionSectionKt;
import com.altetor.jkoviews.list.shared.RadioSelectionItemKt;
import com.altetor.jkoviews.list.shared.RadioSelectionItemState;
import com.altetor.jkoviews.list.shared.RightActionState;
import com.altetor.jkoviews.toolbar.common.JKCommonToolBarInfo;
import com.altetor.jkoviews.toolbar.common.JKCommonToolBarKt;
import com.altetor.jkoviews.toolbar.common.JkoToolBarKt;
import com.altetor.jkoviews.toolbar.common.JkoToolBarState;
import com.soltafen.merchant.delegation.DialogDelegation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.SendChannel;

public final class ComposeLambdaDispatch implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 28 each have their own case, and any other value falls to
     * the default, which treats target as a char array.
     */
    public final int variant;
    public final Object target;

    /**
     * Fixes variant 15, the grid-width branch, and stores the horizontal arrangement as target.
     */
    public ComposeLambdaDispatch(GridColumns gridColumns, Arrangement.Horizontal horizontal) {
        this.variant = 15;
        this.target = horizontal;
    }

    public ComposeLambdaDispatch(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    public ComposeLambdaDispatch(Object obj, int i, int i2) {
        // The variant comes from the third argument.
        this.variant = i2;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int i = this.variant;
        Unit unit = Unit.a;
        // result starts null and is returned unchanged by branches that find nothing, so a null
        // return means no match or nothing to resume.
        Object result = null;
        switch (i) {
            case 0:
                // Preview branches like this pass the Composer and the boxed int from second
                // straight through and return what the target function returns.
                return ActionListRightKt.previewTrailingPartContent$lambda$11((ActionListRightState) this.target, (Composer) first, ((Integer) second).intValue());
            case 1:
                // Both RectF arguments are converted to Compose rects before the strategy decides,
                // and its answer is returned as is.
                return ((TextInclusionStrategy) this.target).b(IsoFieldUtil.toComposeRect((RectF) first), IsoFieldUtil.toComposeRect((RectF) second));
            case 2: {
                Long selectableId = (Long) second;
                // Returns the id when the registrar reports a selection for it, and null
                // otherwise.
                return SelectionChecks.hasSelection((SelectionRegistrar) this.target, selectableId.longValue()) ? selectableId : result;
            }
            case 3: {
                RememberManager rememberManager = (RememberManager) this.target;
                // The three checks are independent, so an object of more than one of these types
                // is handed to each matching handler in turn.
                if (second instanceof ComposeNodeLifecycleCallback) {
                    rememberManager.f((ComposeNodeLifecycleCallback) second);
                }
                if (second instanceof ObserverHolder) {
                    rememberManager.a((ObserverHolder) second);
                }
                if (second instanceof androidx.compose.runtime.j) {
                    ((androidx.compose.runtime.j) second).c();
                }
                return unit;
            }
            case 4:
                // A fixed changed flag from updateChangedFlags(1) is passed, not the second
                // argument.
                PaymentCancelReason.renderContent((ContentState) this.target, (Composer) first, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 5: {
                FloatBox floatBox = (FloatBox) this.target;
                PointerChange change = (PointerChange) first;
                float floatValue = (Float) second;
                // Marks the pointer change consumed, then stores the latest float in the shared
                // box.
                change.consume();
                floatBox.value = floatValue;
                return unit;
            }
            case 6:
                return FixedButtonKt.invokeFixedButtonSectionPreviewContent$lambda$13((ButtonType) this.target, (Composer) first, ((Integer) second).intValue());
            case 7:
                return FixedButtonKt.invokeFixedButtonPreviewContent$lambda$1((FixedButtonState) this.target, (Composer) first, ((Integer) second).intValue());
            case 8:
                return HubListKt.invokeCallback((HubListUiState) this.target, (String) first, (String) second);
            case 9:
                ((ComposableBlock) this.target).render((Composer) first, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 10:
                return JKCommonToolBarKt.renderTitle$lambda$8((JKCommonToolBarInfo) this.target, (Composer) first, ((Integer) second).intValue());
            case 11:
                return JKListAdapter.onDataReturned$lambda$32$lambda$31$lambda$30((JKListAdapter) this.target, (List) first, ((Boolean) second).booleanValue());
            case 12:
                DialogComposables.dialogHost((DialogDelegation) this.target, (Composer) first, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 13:
                return JkoBaseDialogKt.bodyTextContent$lambda$0((String) this.target, (Composer) first, ((Integer) second).intValue());
            case 14:
                return JkoToolBarKt.Title$lambda$22((JkoToolBarState) this.target, (Composer) first, ((Integer) second).intValue());
            case 15: {
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.target;
                Density density = (Density) first;
                LayoutConstraints constraints = (LayoutConstraints) second;
                // An unbounded max width, Integer.MAX_VALUE, cannot be split into columns, so it
                // is reported through illegalArgument before any division.
                if (LayoutConstraints.maxWidth(constraints.packed) == Integer.MAX_VALUE) {
                    ErrorHelper.illegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = LayoutConstraints.maxWidth(constraints.packed);
                // Subtracts twice the pixel amount density.j1 gives for horizontal.b(), one share
                // for each of the two places between three columns.
                int availableWidth = maxWidth - (density.j1(horizontal.b()) * 2);
                // Three columns; the remainder is spread over the leading columns.
                int cellWidth = availableWidth / 3;
                // Example: 302 px available gives cellWidth 100 and remainder 2, so the columns
                // are 101, 101 and 100, summing back to 302.
                int remainder = availableWidth % 3;
                ArrayList arrayList = new ArrayList(3);
                for (int column = 0; column < 3; column++) {
                    arrayList.add(Integer.valueOf(column < remainder ? cellWidth + 1 : cellWidth));
                }
                // The boxed list is copied into a primitive array because the arrangement call
                // takes int arrays.
                int size = arrayList.size();
                int[] sizes = new int[size];
                Iterator it = arrayList.iterator();
                int index = 0;
                while (it.hasNext()) {
                    sizes[index] = ((Number) it.next()).intValue();
                    index++;
                }
                // positions is the output array horizontal.f fills, given the total width, the
                // column sizes and left-to-right direction.
                int[] positions = new int[size];
                horizontal.f(density, maxWidth, sizes, LayoutDirection.Ltr, positions);
                return new SingletonScopes(14, sizes, positions);
            }
            case 16:
                return LeadingInfoRightActionSectionKt.invokePreview1$lambda$1((RightActionState) this.target, (Composer) first, ((Integer) second).intValue());
            case 17:
                return ListWithInputKt.invokeListWithInputPreviewContent$lambda$1((ListWithInputState) this.target, (Composer) first, ((Integer) second).intValue());
            case 18:
                return ListWithRightActionKt.invokeListWithRightActionPreviewContent$lambda$15((ListWithRightActionState) this.target, (Composer) first, ((Integer) second).intValue());
            case 19:
                ((TextDragObserver) this.target).d(((PackedOffset) second).value);
                return unit;
            case 20:
                return PlainTextKt.plainTextPreviewBlock$lambda$1((PlainTextState) this.target, (Composer) first, ((Integer) second).intValue());
            case 21:
                return RadioSelectionItemKt.recomposeSelectionPreview$lambda$1((RadioSelectionItemState) this.target, (Composer) first, ((Integer) second).intValue());
            case 22: {
                // Changed objects are queued only under stateLock and only while the recomposer
                // phase is Idle or later; a TrackedState is queued only if isReadIn(1) holds, and
                // any other object always is.
                RecomposeScheduler scheduler = (RecomposeScheduler) this.target;
                Set set = (Set) first;
                synchronized (scheduler.stateLock) {
                    if (((RecomposerPhase) scheduler.stateFlow.getValue()).compareTo(RecomposerPhase.Idle) >= 0) {
                        ScatterSet pendingChanges = scheduler.pendingChanges;
                        if (set instanceof ScatterSetWrapper) {
                            ScatterSet scatterSet = ((ScatterSetWrapper) set).set;
                            Object[] elements = scatterSet.elements;
                            long[] metadata = scatterSet.metadata;
                            // Groups 0 through length are walked; each long in metadata holds one
                            // byte per slot, eight slots per group.
                            int length = metadata.length - 2;
                            if (length >= 0) {
                                int group = 0;
                                // Walks the metadata groups and visits only the occupied slots.
                                while (true) {
                                    long word = metadata[group];
                                    // A group whose mask test shows no occupied slot is skipped
                                    // whole; inside a group, a low byte below 128 marks an
                                    // occupied slot, and word then shifts to the next byte.
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // slots is 8 for every group before the last and 7 for the
                                        // last, where (~(group - length)) >>> 31 is 1; with length
                                        // 2, groups 0 and 1 read 8 slots, group 2 reads 7, and
                                        // slots != 8 ends the loop.
                                        int slots = 8 - ((~(group - length)) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            if ((255 & word) < 128) {
                                                // group << 3 plus slot maps the byte to its element,
                                                // so group 1, slot 3 reads elements[11].
                                                Object element = elements[(group << 3) + slot];
                                                if (!(element instanceof TrackedState) || ((TrackedState) element).isReadIn(1)) {
                                                    pendingChanges.add(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == length) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            // Any other Set type is simply iterated with the same filter.
                            for (Object element : set) {
                                if (!(element instanceof TrackedState) || ((TrackedState) element).isReadIn(1)) {
                                    pendingChanges.add(element);
                                }
                            }
                        }
                        // deriveStateLocked runs while the lock is still held, and may return a
                        // continuation.
                        result = scheduler.deriveStateLocked();
                    }
                }
                // The continuation is resumed only after the synchronized block ends, so the
                // resumed code never runs while holding stateLock.
                if (result != null) {
                    ((CancellableContinuation2) result).resumeWith(unit);
                }
                return unit;
            }
            case 23: {
                // One fold step over the emitting context: count is the running value, raised for
                // each element matching the collect context.
                SafeCollectorState collectorState = (SafeCollectorState) this.target;
                int count = (Integer) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = collectorState.collectContext.get(key);
                if (key == JobKey.instance) {
                    Job job = (Job) collectElement;
                    Job job2 = (Job) element;
                    // Climbs from the emitting job through parent handles, stopping at the
                    // collector's job or at the first job that is not a ScopedJob; a null parent
                    // ends the walk with result still null.
                    while (job2 != null) {
                        if (job2 == job || !(job2 instanceof ScopedJob)) {
                            result = job2;
                            break;
                        }
                        ChildHandle childHandle = (ChildHandle) JobFields.parentHandle.get((ScopedJob) job2);
                        job2 = childHandle != null ? childHandle.getParent() : null;
                    }
                    // Ending anywhere but the collector's job means the emission came from another
                    // coroutine, which throws IllegalStateException.
                    if (result != job) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // When neither context has a job, result and job are both null, the check
                    // passes, and count stays as it is.
                    if (job != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Any non-job element that differs from the collect context's element sets
                    // count to Integer.MIN_VALUE, and later increments keep it far below zero.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 24: {
                ScrollNode scrollNode = (ScrollNode) this.target;
                float x = (Float) first;
                float y = (Float) second;
                // Hands the x and y amounts to a ScrollByBlock launched in the node's coroutine
                // scope, then reports true.
                CoroutineUtils.launch(scrollNode.coroutineScope(), null, null, new ScrollByBlock(scrollNode, x, y, null), 3);
                return Boolean.TRUE;
            }
            case 25: {
                ItemHost host = (ItemHost) this.target;
                LaunchScope scope = (LaunchScope) first;
                Context context = (Context) second;
                // With no selected pair, both items are passed as null, not skipped.
                ValuePair pair = host.selectedPair();
                PrimaryItem primaryItem = pair != null ? (PrimaryItem) pair.first : null;
                SecondaryItem secondaryItem = null;
                if (pair != null) {
                    secondaryItem = (SecondaryItem) pair.second;
                }
                ContentLauncher.launch(scope, context, false, primaryItem, secondaryItem, host.extras, new ContextAction(10, host, context));
                return unit;
            }
            case 26: {
                LayoutCoordinates firstCoordinates = ((Selectable) first).k();
                LayoutCoordinates secondCoordinates = ((Selectable) second).k();
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.target;
                // A selectable with no coordinates counts as offset 0L, that is, both halves read
                // as 0.0f.
                long firstOffset = firstCoordinates != null ? layoutCoordinates.E(firstCoordinates, 0L) : 0L;
                long secondOffset = secondCoordinates != null ? layoutCoordinates.E(secondCoordinates, 0L) : 0L;
                // Orders by the vertical position, then by the horizontal one.
                return Float.intBitsToFloat((int) (firstOffset & 4294967295L)) == Float.intBitsToFloat((int) (secondOffset & 4294967295L)) ? PaymentCancelReason.compareValues(Float.valueOf(Float.intBitsToFloat((int) (firstOffset >> 32))), Float.valueOf(Float.intBitsToFloat((int) (secondOffset >> 32)))) : PaymentCancelReason.compareValues(Float.valueOf(Float.intBitsToFloat((int) (firstOffset & 4294967295L))), Float.valueOf(Float.intBitsToFloat((int) (secondOffset & 4294967295L))));
            }
            case 27: {
                // Sends the whole set to the channel through g as soon as one element qualifies,
                // meaning it is not a TrackedState or isReadIn(4) holds; empty sets, and sets
                // where nothing qualifies, send nothing.
                SendChannel channel = (ProducerHandler) this.target;
                Set set = (Set) first;
                if (set instanceof ScatterSetWrapper) {
                    ScatterSet scatterSet = ((ScatterSetWrapper) set).set;
                    Object[] elements = scatterSet.elements;
                    long[] metadata = scatterSet.metadata;
                    int length = metadata.length - 2;
                    if (length >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slots = 8 - ((~(group - length)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((255 & word) < 128) {
                                        Object element = elements[(group << 3) + slot];
                                        if (!(element instanceof TrackedState) || ((TrackedState) element).isReadIn(4)) {
                                            channel.g(set);
                                            return unit;
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == length) {
                                break;
                            }
                            group++;
                        }
                    }
                    return unit;
                }
                Iterable iterable = set;
                // An empty Collection returns before any iterator is created.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return unit;
                }
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (!(next instanceof TrackedState) || ((TrackedState) next).isReadIn(4)) {
                        channel.g(set);
                        return unit;
                    }
                }
                return unit;
            }
            case 28: {
                ChangeObserver observer = (ChangeObserver) this.target;
                Set set = (Set) first;
                // Merges the new set into pendingChanges without a lock: null becomes the set
                // itself, a single Set becomes a two-element list, and a List gains the set at its
                // end.
                AtomicReference atomicReference = observer.pendingChanges;
                retry:
                while (true) {
                    Object current = atomicReference.get();
                    Collection collection;
                    if (current == null) {
                        collection = set;
                    } else if (current instanceof Set) {
                        collection = ListBuilders.listOfAll(new Set[]{(Set) current, set});
                    } else if (current instanceof List) {
                        collection = CollectionUtils.plus((Collection) current, ListBuilders.listOfSingle(set));
                    } else {
                        // Any other stored type is reported through composeError.
                        RuntimeErrors.composeError("Unexpected notification");
                        ThrowHelper.throwNothing();
                        return result;
                    }
                    // compareAndSet is retried while the reference still holds current; once
                    // another thread has stored something else, the merge is rebuilt from the new
                    // value.
                    while (!atomicReference.compareAndSet(current, collection)) {
                        if (atomicReference.get() != current) {
                            continue retry;
                        }
                    }
                    // Only a successful tryStartProcessing hands an ObserverTask for this observer
                    // to onChangedExecutor.
                    if (observer.tryStartProcessing()) {
                        observer.onChangedExecutor.invoke(new ObserverTask(28, observer));
                    }
                    return unit;
                }
            }
            default: {
                // Finds the first of the chars in the sequence from startIndex and returns a pair
                // of its index and 1, the length of a single-char match, or null when none is
                // found.
                char[] chars = (char[]) this.target;
                CharSequence charSequence = (CharSequence) first;
                int startIndex = (Integer) second;
                int index = StringSplitter.indexOfAny(charSequence, chars, startIndex, false);
                if (index >= 0) {
                    result = new ValuePair(Integer.valueOf(index), Integer.valueOf(1));
                }
                return result;
            }
        }
    }
}
