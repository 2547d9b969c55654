/*
 * Turns table invalidations into a stream of query results. An observer on the tables in F feeds a
 * signal channel that starts with one value. A coroutine launched on a database dispatcher runs G
 * for each signal and sends each result through a second channel, which this coroutine drains into
 * E. A is the resume label and B holds the scope given to create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * Watches the tables [F] and forwards the results of [G] into [E] each time they are invalidated.
 */
class h_2(
    @JvmField val C: Boolean,
    @JvmField val D: RoomDatabase,
    @JvmField val E: FlowCollector<Any?>,
    @JvmField val F: Array<String>,
    @JvmField val G: Callable<Any?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField
    var A: Int = 0

    @JvmField
    var B: Any? = null

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as h_2).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (A) {
            0 -> {
                result.getOrThrow()
                val scope = B as CoroutineScope
                // Conflated, so invalidations that arrive while a query is running collapse into
                // one pending signal.
                val channel = Channel<Unit>(Channel.CONFLATED)
                val observer = g_2(F, channel)
                // Starts the channel with one signal so the query runs once at the start, before
                // any table changes.
                channel.trySend(Unit)
                // An enclosing transaction's dispatcher takes priority, so the query work runs on
                // that transaction's dispatcher; otherwise C chooses between e_2.v and e_2.u for
                // D.
                val context: CoroutineContext =
                    scope.coroutineContext[TransactionElement.Key]?.transactionDispatcher ?: if (C) {
                        com.bumptech.glide.e_2.v(D)
                    } else {
                        com.bumptech.glide.e_2.u(D)
                    }
                // Rendezvous channel: the query coroutine waits until E has taken each result.
                val flowChannel = Channel<Any?>()
                scope.launch(
                    context,
                    block = f_2(D, observer, channel, G, flowChannel, null) as suspend CoroutineScope.() -> Unit
                )
                // Set before emitAll starts, so a resume after suspension lands in state 1, which
                // only rethrows a failure.
                A = 1
                // Everything the query coroutine sends is emitted to the collector.
                if ((suspend { E.emitAll(flowChannel) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = h_2(C, D, E, F, G, completion as Continuation<Any?>)
        continuation.B = value
        return continuation as Continuation<Unit>
    }
}
