/*
 * Turns Android connectivity callbacks into a cold flow of BatchStrategy values. Each collector
 * registers its own callback for internet-capable networks, maps the transport type to a strategy,
 * and unregisters when collection ends. Without the network-state permission, or if registration
 * throws, the flow emits DefaultStrategy once. distinctUntilChanged drops consecutive repeats.
 */
package ru.telvolin.analytics.sdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Используется для слежения за типом сетевого соединения.
 */
internal class NetworkManagerImpl(
    private val context: Context,
    private val connectivityManager: ConnectivityManager?,
) {
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()


    val connectionFlow: Flow<BatchStrategy> = callbackFlow {
        // Holds the networks reported to onCapabilitiesChanged, so that onLost emits
        // ImmediateStrategy only after the last one is gone. The set is separate for each
        // collection.
        val activeNetworks = hashSetOf<Network>()
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                activeNetworks.add(network)

                // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports
                // gives ThrottledStrategy.
                val strategy = when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> BatchStrategy.ThrottledStrategy.INSTANCE
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> BatchStrategy.LargeBatchStrategy.INSTANCE
                    else -> BatchStrategy.SingleEventStrategy.INSTANCE
                }
                // trySend never suspends the callback. Its result is ignored, so a value is lost
                // if the channel cannot accept it.
                trySend(strategy)
            }

            override fun onLost(network: Network) {
                activeNetworks.remove(network)
                if (activeNetworks.isEmpty()) {
                    trySend(BatchStrategy.ImmediateStrategy.INSTANCE)
                }
            }

            override fun onUnavailable() {
                if (activeNetworks.isEmpty()) {
                    trySend(BatchStrategy.ImmediateStrategy.INSTANCE)
                }
            }
        }

        // Если разрешение не получено, сразу отправляется DefaultStrategy
        if (ProcessUtilsKt.hasNetworkStatePermission(context)) {
            runCatching {
                // When connectivityManager is null, nothing is registered and nothing is emitted.
                connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
            }.onFailure { _ ->
                // Ошибка регистрации коллбека
                trySend(BatchStrategy.DefaultStrategy.INSTANCE)
            }
        } else {
            trySend(BatchStrategy.DefaultStrategy.INSTANCE)
        }

        awaitClose {
            runCatching {
                connectivityManager?.unregisterNetworkCallback(networkCallback)
            }
        }
    }.distinctUntilChanged()
}
