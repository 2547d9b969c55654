/*
 * Implements the Tracker interface. Public track calls and internally built events (install,
 * fingerprint log, cross-platform, cross-auth, cached crashes) are all emitted into one shared
 * flow. A single collector, launched in init, enriches each event on the io dispatcher and passes
 * it to the event sink. Events are handled only after start() has set the started flag; events
 * collected before that are dropped, not queued. configure replaces the configuration and
 * re-applies the logger and crash-collection settings.
 */
package ru.telvolin.analytics.sdk

import android.location.Location
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.telvolin.analytics.sdk.events.contract.ETypeInternal
import ru.telvolin.analytics.sdk.logger.Logger
import ru.telvolin.analytics.sdk.publicapi.event.Event

internal class TrackerControllerImpl(
    private val dispatchers: DispatcherProviderImpl,
    private val emitterEventController: EventSink,
    internal val sessionController: SessionController,
    internal val autoDataRepository: AutoDataRepositoryImpl,
    private val crashesRepository: SessionCollector,
) : Tracker {

    private val TAG = "TRACKER"

    /**
     * Set once by start() through compareAndSet and never cleared in this class.
     */
    private val started = AtomicBoolean(false)
    /**
     * Read by the collector when it collects an event, not when the event is emitted.
     */
    private val isStarted get() = started.get()
    /**
     * There is no replay, so an emit made while nothing is subscribed is lost. Once the seven
     * extra buffer slots are full, emit suspends until the collector catches up.
     */
    private val eventFlow = MutableSharedFlow<InternalEvent>(extraBufferCapacity = 7)

    /**
     * Lock taken only when configure assigns config; other code reads config without it.
     */
    private val configSync = Any()
    internal var config = TrackerConfiguration()

    /**
     * Each init* call only launches a coroutine, so the session clearing and the three collectors
     * start concurrently and in no guaranteed order. The logger and crash settings are applied
     * synchronously from the default configuration.
     */
    init {
        Logger.v(TAG, "init")

        closeAllActiveSessions()
        applyLoggerConfig()
        applyCrashConfig()
        initProcessedEvents()
        initNewSessionCheck()
        initCrossLinkEvents()

        Logger.v(TAG, "init complete")
    }

    /**
     * A new scope is built on every access, so the launched coroutines share no parent Job. In the
     * context sum the right-hand element replaces one with the same key, so a dispatcher from
     * dispatchers.io takes precedence over Dispatchers.Default.
     */
    private val scope get() = CoroutineScope(Dispatchers.Default as kotlin.coroutines.CoroutineContext + dispatchers.io)

    /**
     * Not awaited; the clearing may finish after the collectors have started.
     */
    private fun closeAllActiveSessions() {
        scope.launch {
            sessionController.clearSession()
        }
    }

    /**
     * Each session state value is used as the label of a cross_platform log event.
     */
    private fun initCrossLinkEvents() {
        scope.launch {
            sessionController.observeSessionState().collect {
                sendCrossPlatformEvent(it)
            }
        }
    }

    /**
     * For each non-empty session id, the sink is flushed first and the fingerprint event is
     * emitted afterwards, in that order in the same coroutine.
     */
    private fun initNewSessionCheck() {
        scope.launch {
            sessionController.observeSessionEvents().collect { sessionId ->
                Logger.v(TAG, "Tracker on new sid:$sessionId")

                if (sessionId.isEmpty()) {
                    return@collect
                }

                emitterEventController.flush()
                sendFingerprintTestEvent()
            }
        }
    }

    /**
     * collect handles one event at a time, so each event is enriched and handed to the sink before
     * the next one is taken.
     */
    private fun initProcessedEvents() {
        scope.launch {
            eventFlow.collect { event ->
                Logger.v(TAG, "Tracker on new process:$event, resumed:$isStarted")

                if (!isStarted) return@collect

                withContext(dispatchers.io) {
                    EnrichEventCoroutine(
                        eventDef = event,
                        controller = this@TrackerControllerImpl
                    ).enrich(this)
                }.let {
                    saveEvent(it)
                }
            }
        }
    }

    /**
     * Called only from start(), so it runs at most once per controller instance.
     */
    private suspend fun sendInstallationIfNeeded() {
        if (autoDataRepository.shouldSendInstallation()) {
            sendInstallationEvent()
        }
    }

    private suspend fun sendInstallationEvent() {
        val installationEvent = getEventInstallation()
        Logger.d(TAG, "Tracker on installationEvent:$installationEvent")

        eventFlow.emit(installationEvent) // отправляем в процессор
    }

    /**
     * When no referrer info is available, the event carries an empty extraFields map. Individual
     * values may be null because the map allows Any?.
     */
    private suspend fun getEventInstallation(): InternalEvent {
        val eventType = ETypeInternal.Install.value

        val extraFields = hashMapOf<String, Any?>()
        val installationInfo = autoDataRepository.getInstallReferrerInfo()

        extraFields.apply {
            if (installationInfo != null) {
                put("install_referrer", installationInfo.installReferrer)
                put("referrer_click_timestamp_seconds", installationInfo.refClickTsSec)
                put("referrer_click_timestamp_server_seconds", installationInfo.refClickTsServerSec)
                put("install_begin_timestamp_seconds", installationInfo.installBeginTsSec)
                put("install_begin_timestamp_server_seconds", installationInfo.installBeginTsServerSec)
                put("install_version", installationInfo.installVersion)
                put("google_play_instant", installationInfo.googlePlayInstant)
                put("hms_grc_country_code", installationInfo.hmsGrsCountryCode)
            }
        }

        val eventData = InternalMMEvent(
            null, /* eventName = */ "install",
            /* eventType = */ eventType, null, null, null,
            /* extraFields = */ extraFields, 57
        )

        return InternalEvent(/* mmEvent = */ eventData, null, 2)
    }

    /**
     * The fingerprint is carried twice: its test hash goes in extraFields and the fingerprint
     * itself goes in the meta's app-static block.
     */
    private suspend fun sendFingerprintTestEvent() {
        val fingerprintInfo = autoDataRepository.getFingerprint()

        val eventType = ETypeInternal.Log.value
        val eventName = "log_fp"

        val extraFields = hashMapOf<String, Any?>(
            "fingerprint_app_sep" to fingerprintInfo.fingerprintTestHash
        )

        val eventData = InternalMMEvent(
            null, /* eventName = */ eventName,
            /* eventType = */ eventType, null, null, null,
            /* extraFields = */ extraFields, 57
        )

        val meta = InternalMeta(null, /* appStatic = */ InternalAppStatic(/* fingerprint = */ fingerprintInfo.fingerprintTest, 65503), 0x3f)

        InternalEvent(
            /* mmEvent = */ eventData,
            /* meta = */ meta
        ).let {
            Logger.v(TAG, "Tracker on logEvent:$it")
            eventFlow.emit(it)
        }
    }

    /**
     * The clid becomes the event label; no extra fields are attached.
     */
    private suspend fun sendCrossPlatformEvent(clid: String) {
        val eventName = "cross_platform"
        val eventType = ETypeInternal.Log.value
        val label = clid

        val eventData = InternalMMEvent(
            null, /* eventName = */ eventName,
            /* eventType = */ eventType,
            /* label = */ label, null, null, null, 113
        )

        val event = InternalEvent(
            /* mmEvent = */ eventData, null, 2
        )

        Logger.d(TAG, "Tracker on crossPlatformEvent:$event")
        eventFlow.emit(event)
    }

    /**
     * Crash events go through the same flow, so they are enriched and gated by the started flag
     * like any other event.
     */
    private suspend fun emitCrashEvent(event: InternalEvent) {
        Logger.d(TAG, "Tracker on crashEvent:$event")
        eventFlow.emit(event)
    }

    private suspend fun saveEvent(event: InternalEvent) {
        Logger.v(TAG, "Tracker save:$event")
        emitterEventController.emit(event)
    }

    /**
     * Launches a separate coroutine for each event, so the caller does not wait for the emit, even
     * when the buffer is full.
     */
    private fun processEvent(event: InternalEvent) {
        Logger.v(TAG, "Tracker process:$event")
        scope.launch {
            eventFlow.emit(event)
        }
    }

    /**
     * Synchronized on the controller instance, which is a different lock from configSync.
     */
    @Synchronized
    private fun applyLoggerConfig() {
        // A null loggerDelegate leaves any previously set delegate in place, while the log level
        // is always overwritten.
        config.loggerDelegate?.let {
            Logger.delegate = it
        }

        Logger.setLogLevel(config.logLevel)
    }

    private fun applyCrashConfig() {
        // The stacktrace length is recorded before crash collection is started or stopped.
        crashesRepository.setConfig(
            CrashConfiguration(config.stacktraceLength, 15)
        )

        // Re-evaluated on every configure, so toggling crashReportingEnabled starts or stops
        // collection each time.
        if (config.crashReportingEnabled) {
            crashesRepository.startCollect()
        } else {
            // With crash reporting disabled, crash collection stops (the previous uncaught-exception
            // handler is restored); stored crash events are not deleted.
            crashesRepository.stopCollect()
        }
    }

    override fun configure(configuration: TrackerConfiguration) {
        // Returns early when the new configuration is equal to the current one, so nothing is
        // re-applied. The comparison reads config outside configSync.
        if (config == configuration) return

        Logger.v(TAG, "Tracker config update begin")
        synchronized(configSync) {
            config = configuration
        }

        applyLoggerConfig()
        applyCrashConfig()
        Logger.v(TAG, "Tracker config update complete $configuration")
    }

    override fun sendAuthenticationEvent(
        ssoState: String,
        label: String?,
    ) {
        // A null label is sent as an empty string; ssoState is placed in extraFields under
        // ma_auth_state.
        val internalEvent = InternalMMEvent(
            null, /* eventName = */ "cross_auth",
            /* eventType = */ ETypeInternal.Log.value,
            /* label = */ label ?: "", null, null,
            /* extraFields = */ hashMapOf<String, Any>(
                "ma_auth_state" to ssoState
            ), 49
        )

        val event = InternalEvent(
            /* mmEvent = */ internalEvent, null, 2
        )

        Logger.d(TAG, "Tracker on cross-auth event state:$ssoState, $label")
        Logger.d(TAG, "Tracker on new event $event")
        processEvent(event)
    }

    override fun start() {
        // Only the first call switches the flag and runs this block; every later call does
        // nothing.
        if (started.compareAndSet(false, true)) {
            /* session init in session controller */
            Logger.v(TAG, "started")

            // These three coroutines run independently of one another.
            scope.launch {
                sessionController.startActiveMonitor()
            }

            // Runs independently of sessionController.startActiveMonitor(), so the install event is not ordered
            // after session start.
            scope.launch { sendInstallationIfNeeded() }

            scope.launch {
                // A null result from getCachedCrashes skips the crash conversion entirely; the
                // size is still logged, as null.
                crashesRepository.getCachedCrashes().also {
                    Logger.v(TAG, "crashes size:" + it?.size)
                }?.let { crashes ->
                    CrashRecordParser.toEvents(crashes).map {
                        // Each converted record is cast to InternalEvent and emitted in turn; map
                        // is used here only for its side effect.
                        emitCrashEvent(it as InternalEvent)
                    }
                }
            }
        }
    }

    override fun track(event: Event) {
        Logger.d(TAG, "Tracker on new event $event")
        processEvent(PublicEventMapper.toInternal(event))
    }

    /**
     * Both coordinates are forwarded as given, including null values.
     */
    override fun setLocation(latitude: Double?, longitude: Double?) {
        scope.launch {
            autoDataRepository.sendCoordinates(latitude, longitude)
            Logger.d(TAG,"setLocation latitude -> $latitude| longitude -> $longitude")
        }
    }

    /**
     * For a null location, the repository receives null and the log shows null for both
     * coordinates.
     */
    override fun setLocation(location: Location?) {
        scope.launch {
            autoDataRepository.sendLocation(location)
            val latitude: Double? = location?.latitude
            val longitude: Double? = location?.longitude
            Logger.d(TAG,"setLocation latitude -> $latitude| longitude -> $longitude")
        }
    }

    override fun track(eventName: String) {
        val event = Event.CustomEvent(eventName = eventName)
        Logger.d(TAG, "Tracker on new event $event")
        processEvent(PublicEventMapper.toInternal(event))
    }

    /**
     * Sent as a custom event with exactly one custom dimension.
     */
    override fun track(eventName: String, key: String, value: String) {
        val event = Event.CustomEvent(
            eventName = eventName,
            customDimensions = mapOf(key to value)
        )
        Logger.d(TAG, "Tracker on new event $event")
        processEvent(PublicEventMapper.toInternal(event))
    }

    /**
     * mapOf keeps the last value for a repeated key, for example ("a","1") and ("a","2") give a=2.
     */
    override fun track(eventName: String, vararg pair: Pair<String, String>) {
        val event = Event.CustomEvent(
            eventName = eventName,
            customDimensions = mapOf(*pair)
        )
        Logger.d(TAG, "Tracker on new event $event")
        processEvent(PublicEventMapper.toInternal(event))
    }

    /**
     * The caller's map is passed on directly as the custom dimensions.
     */
    override fun track(eventName: String, map: Map<String, String>) {
        val event = Event.CustomEvent(
            eventName = eventName,
            customDimensions = map
        )
        Logger.d(TAG, "Tracker on new event $event")
        processEvent(PublicEventMapper.toInternal(event))
    }

    internal companion object {

        /**
         * Returns true when the event type equals either the Log or the Install type value, and
         * false for any other type.
         */
        fun isLogOrInstallEvent(event: InternalEvent): Boolean {
            return event.mmEvent.eventType == ETypeInternal.Log.value || event.mmEvent.eventType == ETypeInternal.Install.value
        }
    }

}
