/*
 * Wait-queue node that links to the next node and records the thread that created it; the int
 * constructor builds SENTINEL without a thread.
 */
package concurrent.queue;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Waiter nextWaiter;
    public volatile Thread waiterThread;

    public Waiter(int unused) {
    }

    public Waiter() {
        WaiterQueue.updaters.setThread(this, Thread.currentThread());
    }
}
