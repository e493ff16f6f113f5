package unnamed;

/**
 * Node in a list of threads waiting on a future.
 */
public final class WaiterNode {
    /**
     * Shared sentinel with no thread, used to mark the list.
     */
    public static final WaiterNode SENTINEL_WAITER = new WaiterNode(0);
    public volatile WaiterNode nextWaiter;
    public volatile Thread waitingThread;

    public WaiterNode() {
        // Records the creating thread as the waiter.
        FutureBase.ATOMIC_HELPER.putThread(this, Thread.currentThread());
    }

    // Creates a node without recording a waiting thread.
    public WaiterNode(int i) {
    }
}
