/*
 * Thread that applies thread priority 9 to itself before running its runnable.
 */
package unnamed;

public final class PriorityThread extends Thread {
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(9);
        super.run();
    }

    public PriorityThread(Runnable runnable) {
        super(runnable);
    }
}
