/*
 * Runs the suspend block D inside a transaction on C, calling setTransactionSuccessful only when D
 * finishes without throwing. The calling context must carry a TransactionElement, whose counter b
 * is raised before beginTransaction and lowered after endTransaction. State 0 starts D, and state
 * 1 takes its result after a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [D] inside a database transaction of [C], counted on the [TransactionElement]
 * of the calling coroutine.
 */
class h0_2(
    @JvmField val C: RoomDatabase,
    @JvmField val D: Function1<Continuation<Any?>, Any?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField
    var A: Int = 0

    /**
     * Holds the scope given to create, then the TransactionElement once the transaction has begun,
     * so state 1 can find it.
     */
    @JvmField
    var B: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as h0_2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val database = C
        val transactionElement: TransactionElement
        var value: Any? = null
        var failure: Throwable? = null
        var transactionStarted = false
        when (A) {
            0 -> {
                result.getOrThrow()
                transactionElement = (B as CoroutineScope).coroutineContext[TransactionElement.Key]!!
                transactionElement.b.incrementAndGet()
                try {
                    database.beginTransaction()
                    transactionStarted = true
                    B = transactionElement
                    A = 1
                    // D receives this object as its continuation, so if it suspends, its result or
                    // failure comes back through invokeSuspend in state 1.
                    value = D.invoke(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // A failure from beginTransaction leaves transactionStarted false, so
                    // endTransaction is skipped, but the counter is still lowered below.
                    failure = e
                }
            }
            1 -> {
                transactionElement = B as TransactionElement
                transactionStarted = true
                try {
                    value = result.getOrThrow()
                } catch (e: Throwable) {
                    failure = e
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (transactionStarted) {
            if (failure == null) {
                try {
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    failure = e
                }
            }
            try {
                // endTransaction runs whenever the transaction began, and its own failure replaces
                // any earlier one.
                database.endTransaction()
            } catch (e: Throwable) {
                failure = e
            }
        }
        // The hold on the transaction is released whether or not the block failed.
        if (transactionElement.b.decrementAndGet() < 0) {
            // For example, a counter at 0 goes to 1 on entry and back to 0 here. A result below 0
            // throws this error instead of any failure from the block.
            throw IllegalStateException("Transaction was never started or was already released.")
        }
        if (failure != null) {
            throw failure
        }
        return value
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = h0_2(C, D, completion as Continuation<Any?>)
        continuation.B = value
        return continuation as Continuation<Unit>
    }
}
