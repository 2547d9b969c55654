package eventloop

import queue.ObjectQueue
import util.ParallelismChecks

/**
 * Dispatcher with an event loop of its own and a queue of tasks that are run in place.
 */
internal abstract class EventLoop : EventDispatcher() {
    /**
     * Counts nested uses of this event loop.
     * Unconfined uses are counted in the upper 32 bits, the others in the lower ones.
     */
    @JvmField
    var useCount: Long = 0

    @JvmField
    var shutdownRequested = false

    @JvmField
    var queue: ObjectQueue<QueuedTask>? = null

    /**
     * True when at least one unconfined use is counted: one unconfined use alone makes useCount 1
     * shl 32 = 4294967296.
     */
    val isUnbounded: Boolean get() = useCount >= 1L shl 32

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += if (unconfined) 1L shl 32 else 1L
        // Only a bounded use marks the loop for shutdown; unconfined uses alone never set this
        // flag.
        if (!unconfined) shutdownRequested = true
    }

    abstract fun shutdown()

    /**
     * Runs the next queued task of this event loop.
     *
     * The result of this function is to be interpreted like this:
     * * `true` -- a task was run
     * * `false` -- the queue was empty
     */
    fun processNextEvent(): Boolean {
        // A queue that was never created counts as empty.
        val task = queue?.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    abstract val thread: Thread

    abstract fun runEvents(): Long

    /**
     * Delayed tasks go to DefaultExecutor unless a subclass overrides this.
     */
    open fun scheduleDelayed(time: Long, task: DelayedTask) { DefaultExecutor.schedule(time, task) }

    final override fun limitedParallelism(parallelism: Int): EventDispatcher {
        // The argument is only validated; any valid value returns this same loop.
        ParallelismChecks.check(parallelism)
        return this
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= if (unconfined) 1L shl 32 else 1L
        // Shutdown runs only when both halves of the count are released and a bounded use was
        // seen; useCount 0 with the flag unset leaves the loop running.
        if (useCount <= 0) {
            if (shutdownRequested) shutdown()
        }
    }

    fun enqueue(task: QueuedTask) {
        // The queue is created on the first enqueue with capacity 2, so a loop that never enqueues
        // keeps it null.
        queue = (queue ?: ObjectQueue(2)).also { it.addLast(task) }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
