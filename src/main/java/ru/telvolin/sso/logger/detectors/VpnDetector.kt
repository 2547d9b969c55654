/*
 * Tells whether a VPN is in use, returning null when the answer can't be determined.
 */
package ru.telvolin.sso.logger.detectors

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

internal class VpnDetector(context: Context) : VpnDetector2 {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * VPN в конкретный момент времени
     */
    override fun isVpnActive(): Boolean? {
        // Below API 23 every known network is scanned, so any VPN network gives true even if it is
        // not the active one; this branch never returns null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return connectivityManager
                .allNetworks
                .any { connectivityManager.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true }
        }

        // From API 23 only the active network counts; no active network or no capabilities yields
        // null rather than false.
        val network = connectivityManager.activeNetwork ?: return null

        val caps = connectivityManager.getNetworkCapabilities(network) ?: return null
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

}
