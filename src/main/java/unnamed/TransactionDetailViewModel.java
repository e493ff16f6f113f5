/*
 * Holds the transaction detail screen's state and turns user intents into one-shot effects. The
 * constructor reads the navigation arguments from the SavedStateHandle, starts the same coroutine
 * task that reload launches, and routes every DetailEvent from the DialogController into onEvent.
 * The UI observes uiState, which starts as EmptyDetailState, and collects effects for navigation.
 * An ActionIntent needs the state to be a LoadedDetailState first, because the refund screen is
 * opened with that detail's amount, purchase number and coin redemption.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.soltafen.merchant.api.repository.TransactionRecordRepository;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TransactionDetailViewModel extends ViewModel {
    public final TransactionRecordRepository repository;
    public final String storeId;
    public final String transactionSeq;
    public final String purchaseNo;
    public final Integer historyType;
    public final DialogController<DetailEvent> delegate = new DialogController<>();
    public final MutableSharedFlow<TransactionDetailEvent> effectEvents;
    public final SharedFlow<TransactionDetailEvent> effects;
    public final MutableStateFlow<Object> state;
    public final StateFlow<Object> uiState;
    public boolean photoPermissionAnswered;

    public TransactionDetailViewModel(TransactionRecordRepository transactionRecordRepository, SavedStateHandle savedStateHandle) {
        this.repository = transactionRecordRepository;
        String str = (String)savedStateHandle.get("extra_store_id");
        // Only the store id falls back to an empty string; the sequence, purchase number and
        // history type stay null when their extras are absent.
        this.storeId = str == null ? "" : str;
        this.transactionSeq = (String)savedStateHandle.get("extra_transaction_seq");
        this.purchaseNo = (String)savedStateHandle.get("extra_purchase_no");
        this.historyType = (Integer)savedStateHandle.get("extra_transaction_history_type");
        // With no replay and no buffer, an emit suspends until every current collector takes the
        // value, and an effect emitted while nothing collects is dropped.
        this.effectEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.effects = FlowKt.asSharedFlow(this.effectEvents);
        this.state = StateFlowKt.MutableStateFlow(EmptyDetailState.INSTANCE);
        this.uiState = FlowKt.asStateFlow(this.state);
        // The Kotlin function type needs a Unit return, so the lambda returns Unit.INSTANCE after
        // forwarding the event.
        this.delegate.eventHandler = event -> {
            onEvent(event);
            return kotlin.Unit.INSTANCE;
        };
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendLambdaTask(this, null, 19), 3);
    }

    /** Queries the detail again (also after a refund came back). */
    public final void reload() {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendLambdaTask(this, null, 19), 3);
    }

    /** Nothing of the detail needs the photo permissions yet; the answer is only noted. */
    public final void onPhotoPremissionsGranted() {
        this.photoPermissionAnswered = true;
    }

    public final MutableStateFlow<DialogMessage> getActivityStack() {
        return this.delegate.activityStack;
    }

    public final void dispatchEvent(DialogEvent event) {
        this.delegate.dispatchEvent(event);
    }

    public final void emitEffect(TransactionDetailEvent effect) {
        // Emitting into the shared flow can suspend, so each effect is sent from its own coroutine
        // in viewModelScope rather than from the caller's thread.
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendEffectTask(this, effect, null, 22), 3);
    }

    public final void onEvent(DetailEvent intent) {
        if (intent instanceof CloseIntent) {
            this.emitEffect(TransactionDetailBackEvent.INSTANCE);
            return;
        }

        if (intent instanceof ActionIntent) {
            // Takes a snapshot of the current state; if it is not a LoadedDetailState (for example
            // still EmptyDetailState), the ActionIntent is ignored and no effect is sent.
            Object value = this.state.getValue();
            LoadedDetailState loaded;
            if (value instanceof LoadedDetailState) {
                loaded = (LoadedDetailState)value;
            } else {
                loaded = null;
            }
            if (loaded != null) {
                TransactionDetail detail = loaded.detail;
                this.emitEffect(new OpenRefundApplyEvent(detail.amount, detail.purchaseNo, detail.jkoCoinRedeem));
                return;
            }
            return;
        }

        if (intent instanceof ValueIntent) {
            this.emitEffect(new OpenDeepLinkEvent(((ValueIntent)intent).value));
            return;
        }

        // Any DetailEvent that is not a CloseIntent, ActionIntent or ValueIntent ends here with an
        // exception instead of being silently dropped.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
