/*
 * Sends queued analytics events to a server in batches and keeps the queues in step with each
 * outcome. Each inner runner prepares its queue and then collects a Boolean flow; a true value on
 * the common flow sets the common state to Sending. Error batches are tagged with limits, split
 * into chunks and posted concurrently, and each chunk either removes its events or requeues them.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.telvolin.analytics.sdk.emitter.controller.EmitterState
import ru.telvolin.analytics.sdk.logger.Logger
import java.util.Collections

internal class EventEmitter {

        /**
         * These lateinit fields must be assigned before any run or send method is called, or
         * Kotlin throws UninitializedPropertyAccessException.
         */
        private lateinit var errorStateCollector: Flow<Boolean>
        private lateinit var commonStateCollector: Flow<Boolean>
        private lateinit var config: CacheConfig
        private lateinit var configRepository: ConfigRepository
        private lateinit var errorEventsRepository: EventQueue
        private lateinit var commonEventsRepository: CommonEventsRepository
        private lateinit var dispatchers: DispatcherProvider
        private lateinit var eventSender: EventSender
        private lateinit var cookieProvider: CookieProvider

    private inner class InitTimeToSendErrorsCoroutine {
        suspend fun run() {
            // The error queue is emptied before collection starts.
            errorEventsRepository.clearEvents()
            errorStateCollector.collect(TimeToSendErrorsCollector())
        }
    }

    private inner class InitTimeToSendEventsCoroutine {
        suspend fun run() {
            // Suspends until the common queue is cleared, so no flow value is handled earlier.
            commonEventsRepository.awaitCleared()
            commonStateCollector.collect(TimeToSendEventsCollector())
        }

        private inner class TimeToSendEventsCollector : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                Logger.v("EMITTER", "Collect TimeToSendEvents:$value")
                if (value) {
                    emitCommonState(EmitterState.Sending)
                }
            }
        }
    }

    private suspend fun sendErrors(batch: List<EmitterEvent>, maxCount: Int) {
        coroutineScope {
            // Chunks run in parallel on the io dispatcher and all add to this list, hence the
            // synchronized wrapper.
            val results = Collections.synchronizedList(ArrayList<Boolean>())
            var res = false
            try {
                batch
                    .map {
                        it.withDuration().withParam("ma_max_mc", maxCount)
                            .withParam("ma_mc_cache_limit", config.cacheLimit)
                    }.chunked(configRepository.getConfig().count).map {
                        async(dispatchers.io) {
                            sendErrorsBatch(it, results)
                        }
                    }.awaitAll()
                // True only if every chunk succeeded; an empty batch makes no chunks, so all
                // returns true.
                res = results.all { it }
            } catch (e: CancellationException) {
                // On cancellation the whole batch is dropped from the queue and res stays false.
                errorEventsRepository.deleteEvents(batch)
            } finally {
                Logger.d("EMITTER", "Send errors complete with res:$res")
                updateErrorState(res)
            }
        }
    }

    private suspend fun sendErrorsBatch(
        batch: List<EmitterEvent>, res: MutableList<Boolean>
    ): Boolean {
        val isSuccess = eventSender.send(buildRequest(batch), cookieProvider.getCookie()).isSuccess
        if (isSuccess) {
            errorEventsRepository.deleteEvents(batch.map { it.id })
        } else {
            // Unsent events stay queued with an increased retry count
            errorEventsRepository.updateEvents(batch.map { it.copy(retryCount = it.retryCount + 1L, inProgress = false) })
        }
        return res.add(isSuccess)
    }

    private suspend fun sendEventsBatch(
        batch: List<EmitterEvent>,
        tooLargeResults: MutableList<Boolean>,
        results: MutableList<Boolean>,
        sentEvents: MutableList<EmitterEvent>,
        failedEvents: MutableList<EmitterEvent>
    ): Boolean {
        val response = eventSender.send(buildRequest(batch), cookieProvider.getCookie())
        // 413: the request was too large
        tooLargeResults.add(response.code == 413)
        results.add(response.isSuccess)
        return if (response.isSuccess) {
            sentEvents.addAll(batch)
        } else {
            // Failed events go back with one more retry and inProgress cleared, for the caller to
            // store.
            failedEvents.addAll(batch.map { it.copy(retryCount = it.retryCount + 1L, inProgress = false) })
        }
    }
}
