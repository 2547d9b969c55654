/*
 * Reports the transport of the device's active network as a short label for log records: "wifi",
 * "ethernet", "mobile", or "-" when there is no active network or its type is none of these.
 */
package ru.telvolin.sso.logger.detectors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

internal class NetworkTypeDetector(context: Context) : NamedLogSource {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Тип подключения к сети
     */
    override fun getName(): String {
            // From API 23 the active network's capabilities are queried; older versions fall back
            // to the legacy network info type, where a null info also gives "-".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManager.activeNetwork ?: return "-"
                val caps = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return "-"
                // Checks run in this order, so a network that reports both Wi-Fi and cellular
                // transports is labelled "wifi".
                return when {
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
                    else -> "-"
                }
            } else {
                return when (connectivityManager.activeNetworkInfo?.type) {
                    ConnectivityManager.TYPE_WIFI -> "wifi"
                    ConnectivityManager.TYPE_MOBILE -> "mobile"
                    ConnectivityManager.TYPE_ETHERNET -> "ethernet"
                    else -> "-"
                }
            }
        }
}
