package unnamed;

import com.soltafen.merchant.api.repository.EcRepository;

/**
 * Each instance creates its own observable values and event emitter. Only the repository comes
 * from outside.
 */
public final class TicketVerifyViewModel
extends BaseViewModel {
    public final EcRepository repository;
    public final ObservableValue pendingRequests;
    public final ObservableValue pendingResults;
    public final EventEmitter eventQueue;

    public TicketVerifyViewModel(EcRepository ecRepository) {
        this.repository = ecRepository;
        this.pendingRequests = new ObservableValue();
        this.pendingResults = new ObservableValue();
        this.eventQueue = new EventEmitter();
    }
}
