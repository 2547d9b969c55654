/*
 * Implements the same waiter-queue operations by locking on the queue instead of using atomic
 * updaters. Each compare-and-set compares the field by reference under the queue's monitor and
 * writes only on a match; on a mismatch it returns false at once without retrying. setNext and
 * setThread write the waiter's volatile fields directly without locking.
 */
package concurrent.queue;

import util.AppUtils;

public final class SynchronizedUpdaters extends AppUtils {
    public SynchronizedUpdaters() {
        super(0);
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        waiter.nextWaiter = next;
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        waiter.waiterThread = thread;
    }

    @Override
    public final boolean compareAndSetState(WaiterQueue queue, ContinuationNode expected, ContinuationNode update) {
        // The check and the write are atomic only against other code that locks the same queue
        // object.
        synchronized (queue) {
            if (queue.state != expected) {
                return false;
            }
            queue.state = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetResult(WaiterQueue queue, Object expected, Object update) {
        synchronized (queue) {
            if (queue.result != expected) {
                return false;
            }
            queue.result = update;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(WaiterQueue queue, Waiter expected, Waiter update) {
        synchronized (queue) {
            if (queue.waiters != expected) {
                return false;
            }
            queue.waiters = update;
            return true;
        }
    }
}
