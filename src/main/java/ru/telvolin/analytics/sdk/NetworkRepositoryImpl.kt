/*
 * Connects stored network configuration, connectivity state and the HTTP transport. At
 * construction a background coroutine starts collecting the stored config and passes each non-null
 * value to HttpTransport.setConfig. A config saved through updateConfig therefore reaches the
 * transport later, through the DAO's observed flow. Event sending and cookie matching both go
 * through the transport, and events reuse the User-Agent from the last matchCookies call.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class NetworkRepositoryImpl(
    private val networkConfigDao: EventSource,
    private val dispatcherProvider: DispatcherProviderImpl,
    private val remoteDataSource: HttpTransport,
    networkManager: NetworkManagerImpl
) : ConfigRepository, NetworkRepository {
    /**
     * Обновление состояния сети
     */
    val networkStatusFlow: Flow<Boolean>

    init {
        // This runs before networkStatusFlow is assigned, but the launched collector only uses
        // constructor properties.
        initNetworkConfigurationFlow()
        // Emits false only for BatchStrategy.ImmediateStrategy and true for every other connection
        // value.
        networkStatusFlow = networkManager.connectionFlow.map { it !is BatchStrategy.ImmediateStrategy }
    }

    override fun observeConfig(): Flow<NetworkConfiguration?> {
        return networkConfigDao.observeNetworkConfig().map {
            it?.let { value ->
                NetworkConfiguration(
                    value.id,
                    value.endPoint,
                    value.flowId,
                    value.batchSize,
                    value.forcedBatchSize,
                    value.errorBatchSize,
                    value.forceBatchSizeEventsLimit,
                    value.minErrorsInCache,
                    value.countRequest,
                    value.networkTrafficEnabled
                )
            }
        }.retryWhen { _, _ ->
            // A failure upstream becomes a single null, and a second later the flow subscribes
            // again, so later config changes still reach collectors.
            emit(null)
            delay(1_000L)
            true
        }
    }

    /**
     * Установка конфигурации
     */
    private fun initNetworkConfigurationFlow() {
        // The scope is not stored, so nothing here cancels it. Because of the retry in
        // observeConfig, the collection keeps running indefinitely.
        CoroutineScope(SupervisorJob() + dispatcherProvider.io).launch {
            observeConfig().collect {
                // The null emitted on the retry path is skipped, so the transport keeps its
                // previous configuration during a failure.
                if (it != null) {
                    remoteDataSource.setConfig(it)
                }
            }
        }
    }

    override suspend fun updateConfig(configuration: NetworkConfiguration) {
        // Any failure to store the configuration is swallowed, and the caller gets no error; a
        // cancellation is rethrown.
        runCatching {
            networkConfigDao.saveNetworkConfig(
                NetworkConfigurationEntity(
                    configuration.id,
                    configuration.endPoint,
                    configuration.flowId,
                    configuration.batchSize,
                    configuration.forcedBatchSize,
                    configuration.errorBatchSize,
                    configuration.forceBatchSizeEventsLimit,
                    configuration.minErrorsInCache,
                    configuration.countRequest,
                    configuration.networkTrafficEnabled
                )
            )
        }.onFailure { if (it is CancellationException) throw it }
    }

    override suspend fun getConfigByKey(request: Request, key: String): IndexedFlag {
        return remoteDataSource.sendData(request, key)
    }

    /**
     * The string goes straight to the transport's cookie matching, without changing
     * cookieStateFlow or the stored User-Agent.
     */
    override suspend fun saveConfig(value: String): Any? {
        return remoteDataSource.matchCookies(value)
    }

    override val networkStateFlow: Flow<Boolean> get() = networkStatusFlow

    /** False while a cookie matching call runs, so events are not sent alongside it. */
    override val cookieStateFlow = MutableStateFlow(true)

    /**
     * Each read builds a new flow from the DAO, so every collector gets its own subscription and
     * retry loop.
     */
    override val networkConfiguration: Flow<NetworkConfiguration?> get() = observeConfig()

    /** The User-Agent the cookie matching sent; events go out with the same one. */
    private var userAgent: String? = null

    override suspend fun saveConfig(configuration: NetworkConfiguration) = updateConfig(configuration)

    /**
     * Before any matchCookies call, events are sent with an empty User-Agent.
     */
    override suspend fun sendEvents(request: Request): IndexedFlag = getConfigByKey(request, userAgent ?: "")

    override suspend fun matchCookies(userAgent: String?): IndexedFlag {
        // The User-Agent is stored before the call, so it is kept even when matching fails.
        this.userAgent = userAgent
        cookieStateFlow.value = false
        try {
            return remoteDataSource.matchCookies(userAgent ?: "")
        } finally {
            cookieStateFlow.value = true
        }
    }
}
