/*
 * Stores incoming analytics events in a common queue or an error queue and uploads them in batches
 * when sending is allowed. Events arrive through emit as NewEvent triggers, and appendEvents
 * routes each one by type into one of the two repositories. Each queue has a combined gate flow
 * that watches its pending count, the cookie state, network availability, the traffic switch and
 * its own Awaiting or Retrying state. When a gate turns true, a collector runs one send and waits
 * for it; the send deletes delivered events and reports Awaiting or a Retrying time, and a retry
 * timer later emits Awaiting to reopen the gate. Emitter and network configurations are saved
 * through their repositories and read back into the config and networkConfig fields by collectors.
 */
package ru.telvolin.analytics.sdk

import android.os.Process
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.telvolin.analytics.sdk.emitter.controller.EmitterState
import ru.telvolin.analytics.sdk.emitter.controller.EventsOversizeState
import ru.telvolin.analytics.sdk.logger.Logger
import ru.telvolin.analytics.sdk.publicapi.config.model.BatchSize

/**
 * Each constructor argument is kept in a field typed by its interface, while the count flows of
 * the two event repositories are read straight from the arguments to build the send gates.
 */
internal class EventEmitter(
    commonEventsRepo: CommonEventsRepositoryImpl,
    errorEventsRepo: ErrorEventsRepositoryImpl,
    configRepository: EmitterConfigRepositoryImpl,
    autoDataRepository: AutoDataRepositoryImpl,
    networkRepository: NetworkRepositoryImpl,
    sessionRepository: SessionRepositoryImpl,
    dispatchers: DispatcherProvider,
    elapsedTimeSource: ElapsedRealtimeClock,
    timeSource: SystemTimeProvider,
    buildConfig: DeviceInfo
) : Emitter {
    private val commonEventsRepository: CommonEventsRepository = commonEventsRepo
    private val errorEventsRepository: ErrorEventsRepository = errorEventsRepo
    private val configRepository: EmitterConfigRepository = configRepository
    private val autoDataRepository: AutoDataRepository = autoDataRepository
    private val networkRepository: NetworkRepository = networkRepository
    private val sessionRepository: SessionDataSource = sessionRepository
    private val dispatchers: DispatcherProvider = dispatchers
    private val elapsedTimeSource: TimeSource = elapsedTimeSource
    private val timeSource: TimeSource = timeSource
    private val buildConfig: DeviceInfoSource = buildConfig

    /**
     * Last network configuration seen by startNetworkCollector. It is replaced only when the
     * repository flow emits, so updateNetworkConfig compares against this copy and not against
     * what it has just saved.
     */
    private var networkConfig = NetworkConfiguration()
    /**
     * Emitter configuration read by the send, retry and idle logic. It keeps its default until the
     * repository flow first emits a non-null value.
     */
    private var config = EmitterConfiguration()
    /**
     * Set while startEventsCollector waits on a send; the cookie collector checks whether it is
     * active to decide on a session refresh.
     */
    private var eventSendJob: Job? = null
    private var errorSendJob: Job? = null
    /**
     * Pending timer that refreshes the session after config.idleTimeout; restartIdleJob cancels
     * the previous timer before storing a new one.
     */
    private var idleJob: Job? = null
    /**
     * Cleared by the cookie collector on an empty cookie and set again on a non-empty one; false
     * closes both send gates.
     */
    private val canSend = MutableStateFlow(true)
    /**
     * Steps Normal, Medium, High while every chunk of a send reports oversize and drops back to
     * Normal otherwise; getCount maps it to a batch size.
     */
    private val oversizeState = MutableStateFlow<EventsOversizeState>(EventsOversizeState.Normal)
    /**
     * Common-queue retry timer; the common state collector cancels it on every new state.
     */
    private var retryJob: Job? = null
    /**
     * A replay of one lets a gate that subscribes at any time see the latest state. SUSPEND makes
     * emit wait for a slow subscriber instead of dropping a state.
     */
    private val commonStateFlow = MutableSharedFlow<EmitterState>(1, 0, BufferOverflow.SUSPEND)
    private val commonStateReadOnly = commonStateFlow.asSharedFlow()
    private val errorStateFlow = MutableSharedFlow<EmitterState>(1, 0, BufferOverflow.SUSPEND)
    private val errorStateReadOnly = errorStateFlow.asSharedFlow()
    /**
     * Last backoff timeout on the common path, passed back to nextRetryTimeout; it is null after a
     * success, so the next failure gives no previous value.
     */
    private var commonRetryTime: Long? = null
    private var errorRetryTime: Long? = null
    /**
     * With no replay or buffer, emit suspends until each current subscriber has received the
     * trigger. Both NewEvent and NetworkConfigChanged go through it.
     */
    private val eventsTrigger = MutableSharedFlow<EmitterTrigger>()

    // Whether the stored network configuration lets events out; no stored configuration yet means
    // the default one, with traffic on
    private val trafficEnabledFlow = networkRepository.networkConfiguration.map { it?.isNetworkTrafficEnabled != false }

    // Emits whether common events may be sent now
    private val commonSendFlow: Flow<Boolean> = combine<Any?, Boolean>(
        listOf<Flow<Any?>>(
            commonEventsRepo.getNotSendEventsCountFlow().distinctUntilChanged(),
            canSend,
            commonStateReadOnly,
            networkRepository.networkStateFlow,
            networkRepository.cookieStateFlow,
            trafficEnabledFlow
        )
    ) { values ->
        val eventsCount = values[0] as Int
        // Values arrive in listOf order. combine emits its first result only after all six inputs
        // have emitted, so the gate stays shut until the state collector has emitted its first
        // Awaiting.
        val isAllowed = values[1] as Boolean
        val state = values[2] as EmitterState
        val isNetworkAvailable = values[3] as Boolean
        val hasCookie = values[4] as Boolean
        val isTrafficEnabled = values[5] as Boolean
        // Any false input closes the gate, including a Retrying state. Every change of an input
        // while the gate is open starts another send, so events stored during a send go next.
        eventsCount > 0 && isAllowed && state is EmitterState.Awaiting && isNetworkAvailable && hasCookie && isTrafficEnabled
    }

    // Emits whether error events may be sent now
    private val errorSendFlow: Flow<Boolean> = combine<Any?, Boolean>(
        listOf<Flow<Any?>>(
            errorEventsRepo.getNotSendEventsCountFlow().distinctUntilChanged(),
            canSend,
            errorStateReadOnly,
            networkRepository.networkStateFlow,
            networkRepository.cookieStateFlow,
            trafficEnabledFlow
        )
    ) { values ->
        val eventsCount = values[0] as Int
        // Same six inputs and rule as the common gate, but with the error queue's own count and
        // state, so a common Retrying does not hold back errors.
        val isAllowed = values[1] as Boolean
        val state = values[2] as EmitterState
        val isNetworkAvailable = values[3] as Boolean
        val hasCookie = values[4] as Boolean
        val isTrafficEnabled = values[5] as Boolean
        eventsCount > 0 && isAllowed && state is EmitterState.Awaiting && isNetworkAvailable && hasCookie && isTrafficEnabled
    }

    init {
        Logger.v(LOG_TAG, "Init")
        // Main collectors of data
        getScope().launch { appendEvents() }
        // Every collector runs in its own scope on the default dispatcher, so launch order here
        // does not fix subscription order; the gates still get the first Awaiting because it is
        // replayed.
        startConfigCollector()
        startNetworkCollector()
        startCookieCollector()

        // Collector of main state
        startErrorStateCollector()
        startCommonStateCollector()

        startErrorsCollector()
        startEventsCollector()

        Logger.v(LOG_TAG, "Init complete")
    }

    // region collectors
    // ===============
    private fun getScope() = CoroutineScope(dispatchers.getDefault())

    /**
     * Runs at most one common send at a time: the collector joins the send job before it takes the
     * next gate value, so gate changes during a send are seen only after it ends.
     */
    private fun startEventsCollector() {
        CoroutineScope(SupervisorJob() + dispatchers.getDefault()).launch {
            commonSendFlow.collect { isReady ->
                if (isReady) {
                    Logger.v(LOG_TAG, "Events job created")
                    eventSendJob = launch {
                        // The idle timer restarts at each send start, so the session refresh keeps
                        // being pushed back while sends go on.
                        restartIdleJob()
                        sendEvents()
                    }
                    eventSendJob?.join()
                    eventSendJob = null
                }
            }
        }
    }

    private fun startErrorsCollector() {
        getScope().launch {
            errorSendFlow.collect { isReady ->
                if (isReady) {
                    Logger.v(LOG_TAG, "Errors job created")
                    // sendErrors launches its upload in a separate scope. Joining that job inside
                    // this launch keeps errorSendJob active until the upload has finished.
                    errorSendJob = launch { sendErrors().join() }
                    errorSendJob?.join()
                    errorSendJob = null
                }
            }
        }
    }

    private fun startConfigCollector() {
        getScope().launch {
            // Null emissions are skipped. An upstream error is logged and ends this collection,
            // and the last config stays in place.
            configRepository.observeEmitterConfig().filterNotNull().catch {
                Logger.e(
                    LOG_TAG,
                    "ConfigRepository getConfiguration flow catch:$it"
                )
            }.collect { nConfig ->
                config = nConfig
            }
        }
    }

    private fun startNetworkCollector() {
        getScope().launch {
            networkRepository.networkConfiguration.filterNotNull()
                .catch {
                    Logger.e(
                        LOG_TAG,
                        "ConfigRepository getNetworkConfiguration flow catch:$it"
                    )
                }.collect { nConfig ->
                    networkConfig = nConfig
                    // The trigger goes out on eventsTrigger, and appendEvents filters this trigger
                    // type out.
                    emitTrigger(EmitterTrigger.NetworkConfigChanged)
                }
        }
    }

    private fun startCookieCollector() {
        CoroutineScope(SupervisorJob() + dispatchers.getDefault()).launch {
            sessionRepository.cookie.catch {
                Logger.e(
                    LOG_TAG,
                    "SessionRepository cookie flow catch:$it"
                )
            }
                .collect { cookie ->
                    if (cookie == "") {
                        // An empty cookie closes both gates through canSend. A session refresh is
                        // asked for only while a common send job is active.
                        Logger.v(LOG_TAG, "Can't send. No cookie")
                        canSend.value = false
                        if (eventSendJob?.isActive == true) {
                            Logger.v(LOG_TAG, "Create cookie refresh session")
                            sessionRepository.refreshSession()
                        }
                    } else {
                        // Any non-empty cookie reopens the gates; the cookie value itself is not
                        // kept here.
                        Logger.v(LOG_TAG, "Wakeup job by new cookies")
                        canSend.value = true
                    }
                }
        }
    }

    private fun startErrorStateCollector() {
        getScope().launch {
            // The initial Awaiting is what first lets the error gate's combine emit. After that,
            // each Retrying state starts a timer that emits Awaiting at its retry time.
            errorStateFlow.emit(EmitterState.Awaiting)
            errorStateReadOnly.collect { state ->
                if (state is EmitterState.Retrying) {
                    startErrorRetryTimer(state.sendRetryTime)
                }
            }
        }
    }

    private fun startCommonStateCollector() {
        CoroutineScope(SupervisorJob() + dispatchers.getDefault()).launch {
            commonStateFlow.emit(EmitterState.Awaiting)
            commonStateReadOnly.collect { state ->
                retryJob?.cancel()
                if (state is EmitterState.Retrying) {
                    retryJob = startCommonRetryTimer(state.sendRetryTime)
                }
            }
        }
    }

    // ===============
    // end region collectors

    private fun startCommonRetryTimer(retryTime: Long): Job {
        return getScope().launch {
            // retryTime is an absolute time on timeSource. A time already passed gives a
            // non-positive delay, which returns at once. For example, retryTime 10000 at now 7000
            // waits 3000 ms.
            delay(retryTime - timeSource.getTimeMillis())
            commonStateFlow.emit(EmitterState.Awaiting)
        }
    }

    private fun startErrorRetryTimer(retryTime: Long): Job {
        return getScope().launch {
            delay(retryTime - timeSource.getTimeMillis())
            errorStateFlow.emit(EmitterState.Awaiting)
        }
    }

    private suspend fun restartIdleJob() {
        Logger.v(LOG_TAG, "Restart idle job")
        // cancelAndJoin waits until the old timer has completed before a new one is launched.
        idleJob?.cancelAndJoin()
        val job = getScope().launch {
            // config.idleTimeout is read when the timer starts, so a config change takes effect
            // from the next restart.
            delay(config.idleTimeout.millis)
            sessionRepository.refreshSession()
        }
        idleJob = job
        job.start()
    }

    override suspend fun emitTrigger(event: EmitterTrigger) {
        eventsTrigger.emit(event)
    }

    /**
     * Nothing is stored here. The event travels through eventsTrigger to appendEvents, which
     * writes it to a repository.
     */
    override suspend fun emit(internalEvent: InternalEvent) = emitTrigger(EmitterTrigger.NewEvent(internalEvent))

    /**
     * flush runs cookie matching and does not send at once; sends still wait for the gates.
     */
    override suspend fun flush() = matchCookies()

    override suspend fun send(configEvent: EmitterConfiguration) = updateConfig(configEvent)

    override suspend fun store(networkConfiguration: NetworkConfiguration) = updateNetworkConfig(networkConfiguration)

    override suspend fun matchCookies() {
        var res = false
        try {
            // res stays false unless the network repository reports success. Any failure other
            // than cancellation reaches the caller after the finally block has logged.
            val deviceId = autoDataRepository.getDeviceId()
            res = networkRepository.matchCookies(deviceId).isSuccess
        } catch (e: CancellationException) {
            // a cancelled matching is reported as failed and rethrown
            throw e
        } finally {
            Logger.d(LOG_TAG, "Cookie matching complete with res:$res")
        }
    }

    private suspend fun sendEvents() {
        Logger.v(LOG_TAG, "[${Process.myPid()}] Send events start")
        // The total pending count picks the batch size, and the multiplier sets how many events
        // one send fetches. For example, batchSize 50 and batchMultiplier 4 give a limit of 200,
        // sent as up to four chunks of 50.
        val eventsLeft = commonEventsRepository.getCount()
        val batchSize = getCount(networkConfig, eventsLeft)
        val limit = networkConfig.batchMultiplier * batchSize
        Logger.v(
            LOG_TAG,
            "Events left:$eventsLeft, selected:$limit, oversizeState:${oversizeState.value.javaClass.simpleName}"
        )
        val events = commonEventsRepository.getSendingEventsWithLimit(limit)

        // Returning here skips updateCommonState, so this send emits no state.
        if (events.isEmpty()) {
            Logger.d(LOG_TAG, "Send events is empty")
            return
        }

        var lastSentId: Long? = null
        // Sessions are read before any request, and the same snapshot is written back after the
        // send once a chunk has succeeded.
        val sessions = sessionRepository.getSessions()
        val requests = ArrayList<Deferred<Any>>()
        val sent = ArrayList<EmitterEvent>()
        val notSent = ArrayList<EmitterEvent>()
        val oversizeResults = ArrayList<Boolean>()
        val sendResults = ArrayList<Boolean>()
        var res = false
        try {
            withContext(dispatchers.getDefault()) {
                // Each chunk is posted in its own async on the default dispatcher, so the requests
                // may run in parallel and finish in any order.
                events.chunked(batchSize).forEach { chunk ->
                    requests.add(async {
                        val response = networkRepository.sendEvents(toRequest(chunk))
                        // The lock guards all four result lists and lastSentId, which the parallel
                        // chunks share.
                        synchronized(sendResults) {
                            oversizeResults.add(response.isOversize)
                            sendResults.add(response.isSuccess)
                            if (response.isSuccess) {
                                sent.addAll(chunk)
                                // lastSentId ends as the last id of whichever successful chunk
                                // finished last, which is not necessarily the highest id.
                                lastSentId = chunk.last().eventId
                            } else {
                                notSent.addAll(chunk)
                            }
                        }
                    })
                }
            }
            // A failing chunk makes this block throw. The catch logs it, and the finally still
            // processes whatever results were recorded.
            requests.awaitAll()
            // True only if every chunk reported success. If anything threw, this line is skipped
            // and res stays false.
            res = sendResults.all { it }
        } catch (e: Throwable) {
            Logger.v(LOG_TAG, "Send events request error:$e")
        } finally {
            // Passes true when every recorded response was oversize. If no response was recorded,
            // all on the empty list is true as well.
            updateOversizeState(oversizeResults.all { it })
            // Delivered events are deleted, and rejected ones are written back through update so
            // they stay stored for a later send.
            commonEventsRepository.deleteEvents(ArrayList(sent.map { it.eventId }))
            commonEventsRepository.update(notSent)
            // find returns non-null only when some chunk succeeded, so sessions are saved only
            // after at least one delivered chunk.
            sent.find { it.eventId == lastSentId }?.let {
                sessionRepository.updateSessions(sessions)
            }
            // events that were neither sent nor rejected are released for the next attempt
            val lost = events.filter { event ->
                event.eventId !in notSent.map { it.eventId }.toSet() && event.eventId !in sent.map { it.eventId }.toSet()
            }.map { EmitterEvent.copy(it, 0, false, 7) }
            processChunked(lost) { commonEventsRepository.update(it) }
            Logger.v(
                LOG_TAG,
                "Send events sent/not/lost/total:${sent.size}/${notSent.size}/${lost.size}/${events.size}"
            )
            Logger.d(LOG_TAG, "Send events complete with res:$res")
            // Emitting the new state re-runs the common gate, which opens again on Awaiting if
            // events remain.
            updateCommonState(res)
        }
    }

    /**
     * Unlike sendEvents, it sends all sending error events in one request with no chunking. The
     * caller must join the returned job to wait for the upload.
     */
    private suspend fun sendErrors(): Job {
        Logger.d(LOG_TAG, "Send errors start")
        val errorsLeft = errorEventsRepository.getCount()
        Logger.v(LOG_TAG, "Errors left:$errorsLeft")
        val errors = errorEventsRepository.getSendingEvents()
        return getScope().launch {
            Logger.v(LOG_TAG, "Send errors:${errors.size} of $errorsLeft")
            var res = false
            try {
                // A non-cancellation failure leaves res false, so the error state moves to
                // Retrying.
                res = networkRepository.sendEvents(toRequest(errors)).isSuccess
                if (res) {
                    // Errors are deleted only on success. On failure they are left as they are and
                    // nothing is written back.
                    errorEventsRepository.deleteEvents(ArrayList(errors))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Logger.v(LOG_TAG, "Send errors request error:$e")
            }
            Logger.v(LOG_TAG, "Send errors complete with res:$res")
            updateErrorState(res)
        }
    }

    /**
     * For example, in Normal with bigBatchThreshold 1000, 1500 pending events choose bigBatchSize
     * and 800 choose batchSize. Medium and High ignore the count and use the fixed BASIC and
     * SINGLE sizes.
     */
    private suspend fun getCount(netConfig: NetworkConfiguration, eventsLeft: Int): Int {
        val nCount = when (oversizeState.value) {
            is EventsOversizeState.High -> {
                BatchSize.SINGLE.getCount()
            }

            is EventsOversizeState.Medium -> {
                BatchSize.BASIC.getCount()
            }

            is EventsOversizeState.Normal -> {
                if (eventsLeft > netConfig.bigBatchThreshold) {
                    netConfig.bigBatchSize.getCount()
                } else {
                    netConfig.batchSize.getCount()
                }
            }
        }

        return nCount
    }

    /**
     * Only logs. updateConfig does the clamping, so each warning here is followed by a corrected
     * value.
     */
    private fun validateConfig(newConfig: EmitterConfiguration) {
        if (newConfig.sendRetryTimeout > newConfig.maxRetryTimeout) {
            Logger.w(
                LOG_TAG,
                "Fix send-retry timeout:${newConfig.sendRetryTimeout}. Can't be greater than:${newConfig.maxRetryTimeout}"
            )
        }
        if (newConfig.eventStorageLimit !in MIN_DB_LIMIT..MAX_DB_LIMIT) {
            Logger.w(
                LOG_TAG,
                "Fix event storage limit:${newConfig.eventStorageLimit}. Should be in:${MIN_DB_LIMIT..MAX_DB_LIMIT}"
            )
        }
    }

    /**
     * isSuccess here is the all-oversize result from sendEvents. True moves the state one level
     * toward High, which means smaller batches; false resets it to Normal; High stays High.
     */
    private suspend fun updateOversizeState(isSuccess: Boolean) {
        val currentState = oversizeState.value

        if (isSuccess && currentState is EventsOversizeState.High) {
            // Do nothing

        } else if (isSuccess && currentState is EventsOversizeState.Medium) {
            oversizeState.value = EventsOversizeState.High

        } else if (isSuccess && currentState is EventsOversizeState.Normal) {
            oversizeState.value = EventsOversizeState.Medium

        } else if (!isSuccess) {
            oversizeState.value = EventsOversizeState.Normal

        }
    }

    /**
     * Success clears the previous timeout. Failure gets the next timeout from nextRetryTimeout,
     * using the previous timeout and the config bounds, then turns it into an absolute retry time
     * on the current clock.
     */
    private suspend fun updateCommonState(isSuccess: Boolean) {
        if (isSuccess) {
            commonRetryTime = null
            Logger.v(LOG_TAG, "Update common state:Awaiting")
            commonStateFlow.emit(EmitterState.Awaiting)

        } else {
            val retryTimeout = nextRetryTimeout(commonRetryTime, config.sendRetryTimeout, config.maxRetryTimeout)
            val formatTime = nextRetryTime(retryTimeout, timeSource.getTimeMillis())
            commonRetryTime = retryTimeout
            Logger.v(
                LOG_TAG,
                "Update common state:Retrying, time:$formatTime"
            )
            commonStateFlow.emit(EmitterState.Retrying(formatTime))
        }
    }

    /**
     * Mirrors updateCommonState for the error queue and keeps its own previous timeout in
     * errorRetryTime.
     */
    private suspend fun updateErrorState(isSuccess: Boolean) {
        if (isSuccess) {
            errorRetryTime = null
            Logger.v(LOG_TAG, "Update error state:Awaiting")
            errorStateFlow.emit(EmitterState.Awaiting)

        } else {
            val retryTimeout = nextRetryTimeout(errorRetryTime, config.sendRetryTimeout, config.maxRetryTimeout)
            val formatTime = nextRetryTime(
                retryTimeout,
                timeSource.getTimeMillis()
            )
            // As on the common path, the timeout (not the retry time) is kept as the previous
            // value, so the backoff doubles from it.
            errorRetryTime = retryTimeout
            Logger.v(
                LOG_TAG,
                "Update error state:Retrying, time:$formatTime"
            )
            errorStateFlow.emit(EmitterState.Retrying(formatTime))
        }
    }

    override suspend fun updateNetworkConfig(newConfig: NetworkConfiguration) {
        // An empty flowId throws IllegalArgumentException before anything is compared or saved.
        require(newConfig.flowId.isNotEmpty()) {
            "FlowId is not initialized. Please pass a not empty value to the MtsAnalyticsConfig(flowId = ...)"
        }
        if (networkConfig == newConfig) {
            return
        }
        val oldFlowId = networkConfig.flowId
        val newFlowId = newConfig.flowId
        var toUse = newConfig
        // Once a non-empty flowId is in use it is kept. For example, old "a" and new "b" saves the
        // new config with flowId "a"; an empty old flowId lets the new one through.
        if (oldFlowId.isNotEmpty() && oldFlowId != newFlowId) {
            Logger.w(LOG_TAG, "Can't change existed flowId:${oldFlowId} in runtime")
            toUse = NetworkConfiguration.withFlowId(newConfig, oldFlowId)
        }
        Logger.v(LOG_TAG, "Network config update:${toUse}")
        // networkConfig changes only after the repository flow emits the saved value.
        networkRepository.saveConfig(toUse)
    }

    override suspend fun updateConfig(newConfig: EmitterConfiguration) {
        if (config == newConfig) {
            return
        }
        Logger.v(LOG_TAG, "Config update begin")
        validateConfig(newConfig)

        // For example, eventStorageLimit 50000 becomes 20000 and 1000 becomes 3000, and
        // sendRetryTimeout 60 with maxRetryTimeout 30 becomes 30.
        val toUse = EmitterConfiguration.withEventStorageLimit(newConfig,
            newConfig.eventStorageLimit.coerceIn(MIN_DB_LIMIT, MAX_DB_LIMIT),
            newConfig.idleTimeout,
            min(newConfig.sendRetryTimeout, newConfig.maxRetryTimeout),
            newConfig.maxRetryTimeout,
        )
        Logger.v(LOG_TAG, "Config update:${toUse}")
        // The config field picks up the saved value through startConfigCollector.
        configRepository.saveEmitterConfig(toUse)
    }

    private fun toRequest(events: List<EmitterEvent>): Request {
        val request = RequestMappersKt.toListMessageRequest(events)
        Logger.v(LOG_TAG, "toListMessageRequestProto $request")
        // The request is serialized once and sent together with the ids of the events it holds.
        val bytes = request.toByteArray()
        return Request(bytes, ArrayList(events.map { it.eventId }))
    }

    // region collectors of the earlier emitter
    private suspend fun appendEvents() {
        // Only NewEvent triggers reach storage; filterIsInstance drops the other trigger types.
        eventsTrigger.filterIsInstance<EmitterTrigger.NewEvent>().map { it.event }.collect(AppendEventsCollector())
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
        configRepository.observeEmitterConfig().collect(ConfigCollector())
    }

    private suspend fun collectNetworkConfig() {
        networkRepository.networkConfiguration.collect(NetworkConfigCollector())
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
        val job = launch(start = CoroutineStart.LAZY) {
            Logger.v("EMITTER", "Start waiting ${afterMillis / 1000}s before do:${doAfterDelay::class.simpleName}")
            delay(afterMillis)
            doAfterDelay()
        }

        return job
    }

    private inner class AppendEventsCollector : FlowCollector<InternalEvent> {
        override suspend fun emit(value: InternalEvent) {
            restartIdleJob()
            val event = EmitterEvent(value)
            val eventType = event.event.mmEvent.eventType
            Logger.d("EMITTER", "On new event, type:$eventType")
            // Each new event restarts the idle timer before it is stored. The three error types go
            // to the error queue under errorsStorageLimit, and any other type goes to the common
            // queue under eventStorageLimit.
            if (eventType == "sdk_error" || eventType == "error" || eventType == "custom_error") {
                errorEventsRepository.addEvent(event, config.errorsStorageLimit)
            } else {
                commonEventsRepository.addEvent(event, config.eventStorageLimit)

            }
        }
    }

    private inner class CommonEmitterStateCollector : FlowCollector<EmitterState> {
        override suspend fun emit(value: EmitterState) {
            Logger.v("EMITTER", "Collect CommonEmitterState:${value.javaClass.simpleName}")
            retryJob?.cancel()
            when (value) {
                is EmitterState.Sending -> {
                    try {
                        restartIdleJob()
                    } catch (e: Throwable){
                        Logger.v("EMITTER", "Send events error:$e")
                    }
                }
                is EmitterState.Awaiting -> Unit
                is EmitterState.Retrying -> {
                    retryJob = startCommonRetryTimer(value.sendRetryTime)
                    retryJob?.start()
                }
            }
        }
    }

    private inner class ErrorEmitterStateCollector : FlowCollector<EmitterState> {
        override suspend fun emit(value: EmitterState) {
            Logger.v("EMITTER", "Collect ErrorEmitterState:${value.javaClass.simpleName}")
            errorSendJob?.cancel()

            when (value) {
                is EmitterState.Sending -> {
                    idleJob?.cancel()
                    restartIdleJob()
                    idleJob?.start()
                }
                is EmitterState.Awaiting -> Unit
                is EmitterState.Retrying -> {
                    idleJob?.cancel()
                    errorSendJob = startErrorRetryTimer(value.sendRetryTime)
                    errorSendJob?.start()
                }
            }
        }
    }

    private inner class TimeToSendErrorsCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            Logger.v("EMITTER", "Collect TimeToSendErrors:$value")
            if (value) {
                errorStateFlow.emit(EmitterState.Sending
                )
            } else Unit
        }
    }

    private inner class ConfigCollector : FlowCollector<EmitterConfiguration?> {
        override suspend fun emit(value: EmitterConfiguration?) {
            val oldConfig = config
            Logger.v("EMITTER", "Config collect new:$value, old:$oldConfig")
            if (value != null) {
                config = value
            }
        }
    }

    private inner class NetworkConfigCollector : FlowCollector<NetworkConfiguration?> {
        override suspend fun emit(value: NetworkConfiguration?) {
            val oldNetworkConfig = networkConfig
            Logger.v("EMITTER", "Network config collect new:$value, old:$oldNetworkConfig")
            if (value != null) {
                networkConfig = value

            }
        }
    }

    private companion object {
        const val LOG_TAG = "EMITTER"
        /**
         * updateConfig clamps eventStorageLimit into these bounds, and validateConfig warns when a
         * new value lies outside them.
         */
        const val MIN_DB_LIMIT = 3000
        const val MAX_DB_LIMIT = 20000
    }
}
