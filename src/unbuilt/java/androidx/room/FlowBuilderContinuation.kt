/*
 * Acts as the body of a flow. Given a collector, it builds an h_2 for that collector with the same
 * flag, database, tables and query, and runs it inside coroutineScope. Because coroutineScope
 * waits for its children, collection ends only once the launched query coroutine has finished.
 * Cancelling collection also cancels that coroutine.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Runs the table watching of [h_2] in its own coroutine scope for the collector it receives. */
class i_2(
    @JvmField val C: Boolean,
    @JvmField val D: RoomDatabase,
    @JvmField val E: Array<String>,
    @JvmField val F: Callable<Any?>,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<FlowCollector<Any?>, Continuation<Any?>, Any?> {
    @JvmField
    var A: Int = 0

    /**
     * Holds the collector passed to create, which is read as a FlowCollector on first entry.
     */
    @JvmField
    var B: Any? = null

    override fun invoke(p1: FlowCollector<Any?>, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as i_2).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (A) {
            0 -> {
                result.getOrThrow()
                val flowCollector = B as FlowCollector<Any?>
                val block = h_2(C, D, flowCollector, E, F, null)
                // Set before suspending, so resumption goes to state 1, which returns Unit or
                // rethrows the failure from coroutineScope.
                A = 1
                if ((suspend { coroutineScope(block as suspend CoroutineScope.() -> Unit) })
                        .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                ) {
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
        val continuation = i_2(C, D, E, F, completion as Continuation<Any?>)
        continuation.B = value
        return continuation as Continuation<Unit>
    }
}
