/*
 * Single-assignment holder: trySetResult succeeds only while the result is still null, and on
 * success releases every queued waiter before returning true.
 */
package concurrent.queue;

public final class ValueSlot extends WaiterQueue {
    public ValueSlot() {
    }

    public final boolean trySetResult(Object result) {
        if (WaiterQueue.updaters.compareAndSetResult(this, null, result)) {
            WaiterQueue.releaseWaiters(this);
            return true;
        }
        return false;
    }
}
