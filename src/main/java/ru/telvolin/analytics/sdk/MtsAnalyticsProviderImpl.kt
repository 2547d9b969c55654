package ru.telvolin.analytics.sdk

import android.location.Location
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.telvolin.analytics.sdk.logger.LogLevel
import ru.telvolin.analytics.sdk.logger.LoggerDelegate
import ru.telvolin.analytics.sdk.publicapi.config.MtsAnalyticsConfig
import ru.telvolin.analytics.sdk.publicapi.config.model.BatchSize
import ru.telvolin.analytics.sdk.publicapi.event.Event
import ru.telvolin.analytics.sdk.publicapi.providers.MtsAnalyticsProvider

/**
 * Предоставляет доступ к конфигурированию трекера, установлению местоположения и отправке различных типов событий.
 *
 * @param analyticsConfig Конфигурация.
 * @param trackerController Трекер.
 * @param sessionController Сессионная логика.
 * @param emitterEventController Внутреннее взаимодействие с экстеншенами.
 */
open class MtsAnalyticsProviderImpl internal constructor(
    analyticsConfig: MtsAnalyticsConfig,
    private val trackerController: Tracker,
    private val sessionController: SessionController,
    private val emitterEventController: EventSink,
    private val dispatchers: DispatcherProviderImpl,
) : MtsAnalyticsProvider {

    private companion object {
        /** Тэг логов. */
        val TAG = "MtsAnalyticsProvider"
    }

    /**
     * Отправить событие аутентификации.
     * @param ssoState Состояние SSO.
     */
    final override fun sendAuthenticationEvent(ssoState: String, userId: String?) {
        trackerController.sendAuthenticationEvent(ssoState, userId)
    }

    /**
     * Configuration is only launched here, not awaited, so the tracker may start before the
     * settings from analyticsConfig reach it.
     */
    init {
        Log.v(TAG, "Init analytics provider")
        // This is safe to call from the constructor because updateConfig is final and a subclass
        // cannot override it.
        updateConfig(analyticsConfig)
        startTracker()
    }
    /**
     * Активация трекера.
     */
    private fun startTracker() = trackerController.start()

    /**
     * Suspending variant for callers inside coroutines. It accepts a null URL.
     */
    final override suspend fun getWebSessionQueryItemAsync(urlString: String): String {
        return sessionController.getWebSessionQueryItemAsync(urlString)
    }

    /**
     * Variant for callers outside coroutines. It holds the calling thread until a result is ready.
     */
    final override fun getWebSessionQueryItemBlocking(url: String): String {
        return sessionController.getWebSessionQueryItemBlocking(url)
    }

    /**
     * Обновить конфигурации для [sessionController], [trackerController], [emitterEventController].
     */
    final override fun updateConfig(config: MtsAnalyticsConfig) {
        // Each call builds its own scope and returns at once, so configuration is applied later on
        // a default-dispatcher thread. Two quick calls run independently, and which one finishes
        // last is not fixed. Nothing keeps or cancels these scopes.
        CoroutineScope(SupervisorJob() + dispatchers.default).launch {
            // Inside one call the steps run in order: session, then tracker, then network
            // settings, then the storage limit. If one step throws, the later steps of that call
            // do not run.
            sessionController.updateConfiguration(
                SessionConfiguration(
                    config.activeTimeout,
                    config.backgroundTimeout,
                    0,
                    8,
                ),
            )
            trackerController.configure(
                TrackerConfiguration(
                    config.logLevel,
                    config.loggerDelegate,
                    config.crashReportingEnabled,
                    8,
                    0,
                ),
            )
            emitterEventController.store(
                NetworkConfiguration(
                    0,
                    config.endPoint ?: NetworkConfiguration.collectorUrl,
                    config.flowId,
                    BatchSize.BASIC,
                    BatchSize.LARGE,
                    BatchSize.SINGLE,
                    500,
                    1,
                    10,
                    config.networkTrafficEnabled,
                ),
            )
            // Unlike the network settings above, which are stored, the storage limit is passed on
            // as an EmitterConfiguration.
            emitterEventController.send(EmitterConfiguration(config.eventStorageLimit, 30))
        }
    }

    /**
     * Установить местоположение.
     * @param location Местоположение.
     */
    final override fun setLocation(location: Location) {
        trackerController.setLocation(location)
    }

    /**
     * Установить местоположение.
     * @param latitude Широта.
     * @param longitude Долгота.
     */
    final override fun setLocation(latitude: Double?, longitude: Double?) {
        trackerController.setLocation(latitude, longitude)
    }

    /**
     * Отправить трекер события без дополнительных данных.
     * @param eventName Имя события.
     */
    final override fun track(eventName: String) {
        trackerController.track(eventName)
    }

    /**
     * Отправить трекер события с одним дополнительным словарем ключ-значение.
     * @param eventName Имя события.
     * @param key Ключ.
     * @param value Значение.
     */
    final override fun track(
        eventName: String,
        key: String,
        value: String,
    ) = trackerController.track(
        eventName,
        key,
        value,
    )

    /**
     * Отправить трекер события с произвольным набором дополнительных пар ключ-значение.
     * @param eventName Имя события.
     * @param pair Произвольное количество пар ключ-значение.
     */
    final override fun track(
        eventName: String,
        vararg pair: Pair<String, String>,
    ) = trackerController.track(
        eventName,
        *pair,
    )

    /**
     * Отправить трекер события с произвольным набором дополнительных пар ключ-значение.
     * @param eventName Имя события.
     * @param map Карта.
     */
    final override fun track(
        eventName: String,
        map: Map<String, String>,
    ) = trackerController.track(
        eventName,
        map,
    )

    /**
     * Отправить событие.
     * @param event Событие.
     */
    final override fun track(event: Event) {
        trackerController.track(event)
    }
}
