package ru.telvolin.analytics.sdk

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.telvolin.analytics.sdk.emitter.controller.EmitterState
import ru.telvolin.analytics.sdk.logger.Logger

internal class EventEmitter(appContext: Context) : Emitter {

    private suspend fun appendEvents() {
        eventsTrigger.collect(AppendEventsCollector())
    }

    private suspend fun monitorCommonState() {
        commonStateFlow.emit(EmitterState.Awaiting)
        commonStateReadOnly.collect(CommonEmitterStateCollector())
    }

    private suspend fun monitorErrorState() {
        errorStateFlow.emit(EmitterState.Awaiting)
        errorStateReadOnly.collect(ErrorEmitterStateCollector())
    }

    private suspend fun collectConfig() {
        configRepository.configFlow().collect(ConfigCollector())
    }

    private suspend fun collectNetworkConfig() {
        networkRepository.networkConfigFlow().collect(NetworkConfigCollector())
    }

    /**
     * Выполняет корутину через установленный интервал времени [afterMillis]
     * Пример использования:
     * job = scheduleDelayedJob(1000) {
     *     delay(100) // Дополнительная задержка
     *     // Код который будет выполнен через 1000 мс
     * }
     * job.start()
     */
    private fun CoroutineScope.scheduleDelayedJob(afterMillis: Long, doAfterDelay: suspend CoroutineScope.() -> Unit): Job {
        // The job is created lazily, so nothing runs, including the delay, until the caller
        // invokes start(); cancelling it before start means the block never runs.
        val job = launch(start = CoroutineStart.LAZY) {
            // Integer division logs whole seconds, so 1500 ms shows as 1s.
            Logger.v("EMITTER", "Start waiting ${afterMillis / 1000}s before do:${doAfterDelay::class.simpleName}")
            delay(afterMillis)
            doAfterDelay()
        }

        return job
    }

    private inner class AppendEventsCollector : FlowCollector<CommonEvent> {
        override suspend fun emit(value: CommonEvent) {
            // Every incoming event restarts the idle timer.
            restartIdleJob()
            val event = QueuedEvent(value)
            val eventType = event.event.mmEvent.type()
            Logger.d("EMITTER", "On new event, type:$eventType")
            // Error-type events go to the error repository with attemptLimit; every other type
            // uses commonAttemptLimit.
            if (eventType == "sdk_error" || eventType == "error" || eventType == "custom_error") {
                errorEventsRepository.updateAttempts(event, getConfig().attemptLimit)
            } else {
                commonEventsRepository.updateAttempts(event, getConfig().commonAttemptLimit)

            }
        }
    }

    private inner class CommonEmitterStateCollector : FlowCollector<EmitterState> {
        override suspend fun emit(value: EmitterState) {
            Logger.v("EMITTER", "Collect CommonEmitterState:${value.javaClass.simpleName}")
            // Cancels any pending send from the previous state first, so at most one common retry
            // timer is pending at a time.
            commonSendJob?.cancel()
            when (value) {
                is EmitterState.Sending -> {
                    // A failure restarting the idle timer is logged instead of escaping emit,
                    // which would end collection of the state flow.
                    try {
                        restartIdleJob()
                    } catch (e: Throwable){
                        Logger.v("EMITTER", "Send events error:$e")
                    }
                }
                is EmitterState.Awaiting -> Unit
                is EmitterState.Retrying -> {
                    commonSendJob = createCommonSendJob(value.sendRetryTime)
                    commonSendJob?.start()
                }
            }
        }
    }

    private inner class ErrorEmitterStateCollector : FlowCollector<EmitterState> {
        override suspend fun emit(value: EmitterState) {
            Logger.v("EMITTER", "Collect ErrorEmitterState:${value.javaClass.simpleName}")
            // Any new error state drops a pending error send before acting on the new state.
            errorSendJob?.cancel()

            when (value) {
                is EmitterState.Sending -> {
                    idleJob?.cancel()
                    idleJob = restartIdleJob()
                    idleJob?.start()
                }
                is EmitterState.Awaiting -> Unit
                is EmitterState.Retrying -> {
                    // The idle timer is stopped while an error retry is scheduled.
                    idleJob?.cancel()
                    errorSendJob = createErrorSendJob(value.sendRetryTime)
                    errorSendJob?.start()
                }
            }
        }
    }

    private inner class TimeToSendErrorsCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            Logger.v("EMITTER", "Collect TimeToSendErrors:$value")
            // Only true triggers sending; false is ignored.
            if (value) {
                emitErrorState(EmitterState.Sending
                )
            } else Unit
        }
    }

    private inner class ConfigCollector : FlowCollector<EmitterConfiguration?> {
        override suspend fun emit(value: EmitterConfiguration?) {
            val oldConfig = getConfig()
            Logger.v("EMITTER", "Config collect new:$value, old:$oldConfig")
            // A null configuration is ignored, keeping the current one.
            if (value != null) {
                setConfig(value)
            }
        }
    }

    private inner class NetworkConfigCollector : FlowCollector<NetworkConfiguration?> {
        override suspend fun emit(value: NetworkConfiguration?) {
            val oldNetworkConfig = getNetworkConfig()
            Logger.v("EMITTER", "Network config collect new:$value, old:$oldNetworkConfig")
            // A null network configuration is ignored, keeping the current one.
            if (value != null) {
                setNetworkConfig(value)

            }
        }
    }
}
