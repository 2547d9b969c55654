/*
 * Implements the waiter-queue atomics with field updaters supplied by the caller, covering a
 * waiter's thread and next link and the queue's waiters, state and result fields. setNext and
 * setThread use lazySet, an ordered write that is not reordered with earlier writes but may not be
 * visible to other threads at once. The three compare-and-set methods share one loop: on a failed
 * compareAndSet they reread the field and try again only while it still holds the expected
 * reference. A different reference means another thread changed the field first, and they return
 * false.
 */
package concurrent.queue;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import util.AppUtils;

public final class ReferenceUpdaters extends AppUtils {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater resultUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    /**
     * The parameters come in the order thread, next, waiters, state, result, which differs from
     * the order the fields are declared in, so callers must pass the updaters in this order.
     */
    public ReferenceUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater resultUpdater) {
        super(0);
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.stateUpdater = stateUpdater;
        this.resultUpdater = resultUpdater;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean compareAndSetState(WaiterQueue queue, ContinuationNode expected, ContinuationNode update) {
        Object current;
        AtomicReferenceFieldUpdater updater;
        // Retries only while the field still holds the expected value
        do {
            updater = this.stateUpdater;
            if (updater.compareAndSet(queue, expected, update)) {
                return true;
            }
            current = updater.get(queue);
        } while (current == expected);
        return false;
    }

    @Override
    public final boolean compareAndSetResult(WaiterQueue queue, Object expected, Object update) {
        Object current;
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.resultUpdater;
            if (updater.compareAndSet(queue, expected, update)) {
                return true;
            }
            current = updater.get(queue);
        } while (current == expected);
        return false;
    }

    @Override
    public final boolean compareAndSetWaiters(WaiterQueue queue, Waiter expected, Waiter update) {
        Object current;
        AtomicReferenceFieldUpdater updater;
        do {
            updater = this.waitersUpdater;
            if (updater.compareAndSet(queue, expected, update)) {
                return true;
            }
            current = updater.get(queue);
        } while (current == expected);
        return false;
    }
}
