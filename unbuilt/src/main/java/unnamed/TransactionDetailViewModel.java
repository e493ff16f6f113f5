package unnamed;

import com.soltafen.merchant.api.repository.TransactionRecordRepository;
import com.soltafen.merchant.delegation.DialogDelegation;

public final class TransactionDetailViewModel extends BaseViewModel implements DialogDelegation {
    public final TransactionRecordRepository repository;
    public final String storeId;
    public final String transactionSeq;
    public final String purchaseNo;
    public final Integer historyType;
    public final DialogDelegate delegate = new DialogDelegate();
    public final StateCollector effectEvents;
    public final ContextFlowProvider effects;
    public final FlowSource state;
    public final StateView uiState;

    public TransactionDetailViewModel(TransactionRecordRepository transactionRecordRepository, StateHandle savedStateHandle) {
        this.repository = transactionRecordRepository;
        String str = (String)savedStateHandle.get("extra_store_id");
        // A missing store id becomes an empty string. The other extras stay null if they are
        // absent.
        this.storeId = str == null ? "" : str;
        this.transactionSeq = (String)savedStateHandle.get("extra_transaction_seq");
        this.purchaseNo = (String)savedStateHandle.get("extra_purchase_no");
        this.historyType = (Integer)savedStateHandle.get("extra_transaction_history_type");
        // Effects go out through a shared flow with no replay, so a collector that is not active
        // misses them.
        this.effectEvents = ObjectsUtil.sharedFlow(0, 7, null);
        this.effects = JsonFormatter.asReadOnly(this.effectEvents);
        this.state = ComposeBinder.stateFlowOf(EmptyDetailState.INSTANCE);
        this.uiState = new StateView(this.state, null);
        // Events from the dialog delegate are routed to onEvent.
        this.delegate.eventHandler = new BoundFunctionReference(1, this, TransactionDetailViewModel.class, "onEvent", "onEvent(Lcom/soltafen/merchant/presentation/transactionRecord/transactionDetail/TransactionDetailViewModel$Event;)V", 0, 8);
        // The initial load starts at construction, while the state is still EmptyDetailState.
        CoroutineUtils.launch(ModifierMaterializer.scope(this), null, null, new SuspendLambdaTask(this, null, 19), 3);
    }

    @Override
    public final ActivityStack getActivityStack() {
        return this.delegate.activityStack;
    }

    @Override
    public final void dispatchEvent(ActivityEvent event) {
        this.delegate.dispatchEvent(event);
    }

    /**
     * Each effect is emitted in its own coroutine on the view model scope, so emitEffect never
     * blocks the caller.
     */
    public final void emitEffect(EventPayload effect) {
        CoroutineUtils.launch(ModifierMaterializer.scope(this), null, null, new SuspendEffectTask(this, effect, null, 22), 3);
    }

    public final void onEvent(DetailEvent intent) {
        if (intent instanceof CloseIntent) {
            this.emitEffect(CloseEffect.INSTANCE);
            return;
        }

        // The action is ignored until the detail has loaded, because it needs fields from the
        // loaded detail.
        if (intent instanceof ActionIntent) {
            Object value = this.state.getValue();
            LoadedDetailState loaded;
            if (value instanceof LoadedDetailState) {
                loaded = (LoadedDetailState)value;
            } else {
                loaded = null;
            }
            if (loaded != null) {
                TransactionDetail detail = loaded.detail;
                this.emitEffect(new ActionEffect(detail.primary, detail.secondary, detail.extra));
                return;
            }
            return;
        }

        if (intent instanceof ValueIntent) {
            this.emitEffect(new ValueEffect(((ValueIntent)intent).value));
            return;
        }

        // Reached only by a DetailEvent subtype not handled above.
        BranchChecks.throwNoWhenBranch();
    }
}
