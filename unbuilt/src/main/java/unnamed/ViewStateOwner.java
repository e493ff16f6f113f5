/*
 * View model for a transaction record list. It keeps the current filter, a loading flag and a
 * retry counter as mutable state, and derives two shared streams from them in its own scope:
 * pagedRecords from the guide state, filter and loading flag, and events from a pipeline built
 * over retryCount. Dialog and update guide behavior is handed to two controllers, and dialog
 * events come back through onEvent. loadRecords and buildDateRange turn the filter into a date
 * range and launch a load, refresh raises retryCount, and showError picks a dialog by exception
 * type.
 */
package unnamed;

import android.accounts.NetworkErrorException;

import com.altetor.jkoviews.status.StatusPageClick;
import com.soltafen.merchant.api.JkServerException;
import com.soltafen.merchant.api.repository.TransactionRecordRepository;
import com.soltafen.merchant.delegation.DialogDelegation;
import com.soltafen.merchant.delegation.UpdateGuideDelegation;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.channels.NoConnectionPendingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

public final class ViewStateOwner extends BaseViewModel implements DialogDelegation, UpdateGuideDelegation {
    public boolean hasMore;
    public final DialogController eventDispatcher = new DialogController();
    public final UpdateGuideController delegate = new UpdateGuideController();
    public final TransactionRecordRepository repository;
    public final StateCollector effectSource;
    public final ContextFlowProvider effects;
    public final StateCollector messageSource;
    public final ContextFlowProvider messages;
    public final SharedState pagedRecords;
    public boolean isLoading;
    public final String defaultLabel;
    public final FlowSource retryCount;
    public final FlowSource filterState;
    public final FlowSource loadingState;
    public final SharedState events;

    public ViewStateOwner(TransactionRecordRepository repository) {
        this.repository = repository;
        this.effectSource = FlowFactory.mutableShared(1, 5, null);
        // effects and messages are read-only views, so only effectSource and messageSource can be
        // written.
        this.effects = JsonFormatter.asReadOnly(this.effectSource);
        this.messageSource = FlowFactory.mutableShared(0, 7, null);
        this.messages = JsonFormatter.asReadOnly(this.messageSource);
        this.loadingState = ComposeBinder.mutableState(Boolean.TRUE);
        this.defaultLabel = AppConfig.getDefaultLabel();
        // The first filter starts from the "today" and "all" keys, with empty strings, null slots,
        // EmptyItems.INSTANCE and both flags false.
        this.filterState = ComposeBinder.mutableState(new RecordFilter("today", null, null, "all", "", "", null, EmptyItems.INSTANCE, false, false));
        // Combine filter, isLoading flags and load page trigger into a paged flow
        CombineBlock combineBlock = new CombineBlock(4, null);
        Flow[] flows = {delegate.guideState, this.filterState, this.loadingState};
        // The state is shared in this view model's scope with a SubscriptionStart of 5000 ms and
        // Long.MAX_VALUE, and holds InitialState.INSTANCE until the combined flow emits.
        this.pagedRecords = JsonFormatter.asState(new CombinedFlow(10, flows, combineBlock), ModifierMaterializer.scope(this), new SubscriptionStart(5000L, Long.MAX_VALUE), InitialState.INSTANCE);

        // Starts at 0; refresh() increments it, and the pipeline below is built over this state.
        this.retryCount = ComposeBinder.mutableState(0);

        int bufferCapacity = ChannelDefaults.capacity;
        ChannelFlowSource channelFlow = new ChannelFlowSource(
                new FlowBlock(null, this, 5),
                this.retryCount,
                kotlin.coroutines.f.b,
                -2,
                OverflowPolicy.SUSPEND);
        CoroutineHost scope = ModifierMaterializer.scope(this);
        FlowBlock scopeBlock = new FlowBlock(null, scope, 0);
        // The channel flow over retryCount is transformed with a block holding this scope, then
        // stepped, wrapped, mapped, given start and finish blocks, and finally turned into a
        // sharing configuration.
        Flow combined = ComposeUtils.wrap(new TransformedFlow(channelFlow, scopeBlock, null, 1));

        FlowStepBlock stepBlock = new FlowStepBlock(3, null, 3);
        combined.getClass();
        TransformedFlow steppedFlow = new TransformedFlow(combined, stepBlock, null, 0);

        WrappedFlow wrappedFlow = new WrappedFlow(14, steppedFlow);
        FlowMapper mappedFlow = new FlowMapper(wrappedFlow, 0);
        StartBlock startBlock = new StartBlock(2, null, 1);
        StartedFlow startedFlow = new StartedFlow(startBlock, mappedFlow);
        FinishBlock finishBlock = new FinishBlock(3, null, 0);
        SharingConfig sharingConfig = SharingConfigs.configure(new CompletedFlow(startedFlow, finishBlock));

        // Replay count is 1, with capacity and overflow policy taken from the sharing
        // configuration.
        StateCollector sharedFlow = FlowFactory.mutableSharedWith(1, sharingConfig.capacity, (OverflowPolicy) sharingConfig.overflow);
        CoroutineContext context = (CoroutineContext) sharingConfig.context;
        Flow upstream = (Flow) sharingConfig.upstream;
        Sentinel noValue = FlowFactory.noValue;
        NoOpHandler defaultMode = StartPolicies.defaultMode;
        SharingMode activeMode = StartPolicies.activeMode;
        // The sharing coroutine starts undispatched unless activeMode is the default mode.
        LaunchMode mode = (activeMode == defaultMode) ? LaunchMode.DEFAULT : LaunchMode.UNDISPATCHED;

        LaunchedJob job = CoroutineUtils.launchJob(scope, context, mode, new SharingBlock(activeMode, upstream, sharedFlow, noValue, null));
        ContextFlowProvider shared = new ContextFlowProvider(sharedFlow, job);
        CoroutineHost stateScope = ModifierMaterializer.scope(this);
        SubscriptionStart started = new SubscriptionStart(5000L, Long.MAX_VALUE);
        Object receiver = PagedItems.noOpReceiver;
        PageEventQueue eventQueue = new PageEventQueue();
        PageEventFlow pageEvents = new PageEventFlow(eventQueue);
        SharedHelper hints = PagedItems.noOpHints;
        LoadStateSnapshot loadStates = LoadStateSnapshot.EMPTY;
        NoOpHandler uiReceiver = PagedItems.noOpReceiver;

        // Until the shared flow emits, events holds a PagedItems built from an empty
        // PageEventQueue, the no-op receiver and hints, and LoadStateSnapshot.EMPTY.
        this.events = JsonFormatter.asState(shared, stateScope, started, new PagedItems(pageEvents, uiReceiver, hints, loadStates));

        // Forward dialog events to this ViewModel
        eventDispatcher.eventHandler = new FunctionRef(1, this, ViewStateOwner.class, "onEvent",
                "onEvent(Lcom/soltafen/merchant/presentation/transactionRecord/TransactionRecordViewModel$Event;)V", 0, 9);

        // InitBlock is launched last, after every field above has been assigned.
        CoroutineUtils.launch(ModifierMaterializer.scope(this), null, null, new InitBlock(this, null, 21), 3);
    }

    /**
     * This method and the four interface methods below it only forward to eventDispatcher or
     * delegate.
     */
    @Override
    public DialogState getDialog() {
        return eventDispatcher.dialog;
    }

    @Override
    public ContextFlowProvider getUpdateGuide() {
        return delegate.updateGuide;
    }

    @Override
    public Object onStatusPageClick(StatusPageClick statusPageClick, SuspendBlock continuation) {
        return delegate.onStatusPageClick(statusPageClick, continuation);
    }

    @Override
    public void showDialog(DialogRequest request) {
        eventDispatcher.showDialog(request);
    }

    @Override
    public boolean shouldShowGuide() {
        return delegate.shouldShowGuide();
    }

    public final void loadRecords(boolean loadMore) {
        // Dates are taken from the filter as it stands before the reset below.
        ValuePair dates = buildDateRange();
        String startDate = (String) dates.first;
        String endDate = (String) dates.second;
        FlowSource q = this.filterState;
        RecordFilter filter = (RecordFilter) q.getValue();
        List types = RecordTypes.entries;
        // The code of the filter's record type is what reaches LoadBlock as pageSize.
        int pageSize = AppConfig.typeFor(filter.recordType).code;
        if (!loadMore) {
            Object current;
            // For a fresh load, retries until the copy replaces the exact value that was read, so
            // a concurrent write to filterState is not overwritten with stale data; when loadMore
            // is true the filter is left unchanged.
            while (!q.compareAndSet(current = q.getValue(),
                    RecordFilter.copyWith((RecordFilter) current, null, null, null, null, null, "-", null, false, false, 927))) {
            }
        }

        CoroutineUtils.launch(ModifierMaterializer.scope(this), null, null, new LoadBlock(this, pageSize, startDate, endDate, null, 3), 3);
    }

    /**
     * Returns the formatted start and end of the filter's range as a pair; each side is null when
     * its date is null.
     */
    public final ValuePair buildDateRange() {
        RecordFilter filter = (RecordFilter) this.filterState.getValue();
        // A new formatter per call keeps SimpleDateFormat, which is not thread-safe, from being
        // shared; output is zero-padded year-month-day in the default locale.
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        Date start;
        Date end;

        // Only the "custom" key uses the dates stored in the filter; any other key is resolved to
        // a range by DateRangeResolver.forKey.
        if (filter.rangeType.equals("custom")) {
            start = filter.startDate;
            end = filter.endDate;
        } else {
            List ranges = DateRanges.entries;
            ValuePair custom = DateRangeResolver.forKey(filter.rangeType).range();
            start = (Date) custom.first;
            end = (Date) custom.second;
        }

        String startStr = start != null ? sdf.format(start) : null;
        String endStr = end != null ? sdf.format(end) : null;

        return new ValuePair(startStr, endStr);
    }

    public final void onEvent(RecordEvent event) {
        event.getClass();

        // Retry emits RetryEffect from a coroutine launched in this view model's scope.
        if (event instanceof RetryEvent) {
            CoroutineUtils.launch(ModifierMaterializer.scope(this), null, null, new SuspendBlock(this, RetryEffect.INSTANCE, null, 23), 3);
            return;
        }

        if (event instanceof DetailEvent) {
            DetailEvent detail = (DetailEvent) event;
            // Throws NullPointerException when AppConfig gave no default label.
            String label = Objects.requireNonNull(this.defaultLabel);
            DetailEffect effect = new DetailEffect(label, detail.id, detail.kind, detail.extra);
            CoroutineUtils.launch(ModifierMaterializer.scope(this), null, null, new SuspendBlock(this, effect, null, 23), 3);
        } else {
            BranchErrors.noMatch(); // unreachable
        }
    }

    public final void refresh() {
        FlowSource counter = this.retryCount;
        // Reads and writes in two separate steps; each call raises the counter by 1, which gives
        // the pipeline built over retryCount a new value.
        counter.update(null, ((Number) counter.getValue()).intValue() + 1);
    }

    public final void showError(Throwable e) {
        DialogModel dialog;

        // Connection failures of these four exception types get the network error dialog.
        if (e instanceof ConnectException || e instanceof NetworkErrorException
                || e instanceof java.net.UnknownHostException
                || e instanceof java.nio.channels.NoConnectionPendingException) {
            dialog = NetworkErrorDialog.INSTANCE;
        } else if (e instanceof JkServerException) {
            // A server error shows its result inside the system error message; any other exception
            // gets the generic system error text.
            dialog = new MessageDialog(
                    new TextRes(StringResources.m1_general_title_systemError),
                    new FormattedTextRes(StringResources.m1_general_msg_systemErrorWithoutErrorCode, ((JkServerException) e).getResult()));
        } else {
            dialog = new MessageDialog(
                    new TextRes(StringResources.m1_general_title_systemError),
                    new TextRes(StringResources.m1_general_msg_systemError));
        }

        // The chosen dialog is paired with RetryEvent.INSTANCE.
        this.eventDispatcher.present(dialog, RetryEvent.INSTANCE);
    }
}
