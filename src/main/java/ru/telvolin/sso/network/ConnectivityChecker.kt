/*
 * Reports whether the device has an active network on one of the transports listed below, using
 * NetworkCapabilities on Android M and later and the deprecated NetworkInfo API before that.
 */
package ru.telvolin.sso.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Build.VERSION.SDK_INT

internal class ConnectivityChecker(
    private val context: Context
) : ConnectionChecker {

    @Suppress("DEPRECATION")
    override fun isConnected(): Boolean {
            val connectivity =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network or no capabilities for it the answer is false.
            return if (SDK_INT >= Build.VERSION_CODES.M) {
                val network: Network = connectivity.activeNetwork ?: return false
                val capabilities: NetworkCapabilities =
                    connectivity.getNetworkCapabilities(network) ?: return false
                // Transports not listed here, such as VPN-only or other transport types, count as
                // not connected.
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            } else {
                // A null NetworkInfo counts as not connected.
                val activeNetworkInfo: NetworkInfo? = connectivity.activeNetworkInfo
                activeNetworkInfo?.run { isAvailable && isConnected } ?: false
            }
        }
}
