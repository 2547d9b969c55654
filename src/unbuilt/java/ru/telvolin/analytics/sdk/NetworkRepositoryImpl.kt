package ru.telvolin.analytics.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NetworkRepositoryImpl(
    private val networkConfigDao: EventSource,
    private val dispatcherProvider: DispatcherProviderImpl,
    private val remoteDataSource: HttpTransport,
    networkManager: NetworkManagerImpl
) : ConfigRepository {
    /**
     * Обновление состояния сети
     */
    val networkStatusFlow: Flow<Boolean>

    init {
        initNetworkConfigurationFlow()
        networkStatusFlow = networkManager.connectionFlow
    }

    /**
     * Maps the stored entity to the domain model field by field. A missing row maps to null.
     */
    override fun observeConfig(): Flow<NetworkConfiguration?> {
        return networkConfigDao.observeEvents().map {
            it?.let { value ->
                NetworkConfiguration(
                    id = value.id,
                    endPoint = value.endPoint,
                    flowId = value.flowId,
                    batchSize = value.batchSize,
                    forcedBatchSize = value.forcedBatchSize,
                    errorBatchSize = value.errorBatchSize,
                    forceBatchSizeEventsLimit = value.forceBatchSizeEventsLimit,
                    minErrorsInCache = value.minErrorsInCache,
                    countRequest = value.countRequest,
                    networkTrafficEnabled = value.networkTrafficEnabled
                )
            }
        }.catch {
            // A failure upstream becomes a single null, and then the flow completes. No later
            // config changes reach collectors after that.
            emit(null)
        }
    }

    /**
     * Установка конфигурации
     */
    private fun initNetworkConfigurationFlow() {
        // This scope is created here and kept nowhere, so nothing in this class cancels the
        // collection.
        CoroutineScope(SupervisorJob() + dispatcherProvider.dispatcher()).launch {
            observeConfig().collect {
                // Null means there is no row or the read failed. Null is never passed to the
                // transport.
                if (it != null) {
                    remoteDataSource.saveSession(it)
                }
            }
        }
    }

    override suspend fun updateConfig(configuration: NetworkConfiguration) {
        // Any failure to store the configuration is swallowed, and the caller gets no error.
        runCatching {
            networkConfigDao.fetchEvents(
                NetworkConfigurationEntity(
                    id = configuration.id,
                    endPoint = configuration.endPoint,
                    flowId = configuration.flowId,
                    batchSize = configuration.batchSize,
                    forcedBatchSize = configuration.forcedBatchSize,
                    errorBatchSize = configuration.errorBatchSize,
                    forceBatchSizeEventsLimit = configuration.forceBatchSizeEventsLimit,
                    minErrorsInCache = configuration.minErrorsInCache,
                    countRequest = configuration.countRequest,
                    networkTrafficEnabled = configuration.networkTrafficEnabled
                )
            )
        }
    }

    override suspend fun getConfigByKey(request: Request, key: String): IndexedFlag {
        return remoteDataSource.querySessions(request, key)
    }

    override suspend fun saveConfig(value: String): Any? {
        return remoteDataSource.findSession(value)
    }
}
