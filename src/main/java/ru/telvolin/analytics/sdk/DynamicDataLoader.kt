/*
 * Builds an InternalAppMeta from the repository's cached address, V_5 device ID, network type and
 * IPv6 address. It then adds the operator name, MCC and MNC parsed from the telephony network
 * operator code. A missing text value becomes an empty string, and a missing or unparsable
 * operator code becomes 0.
 */
package ru.telvolin.analytics.sdk

import fingerprint.FingerprintVersion

internal class DynamicDataLoader(
    private val repository: AutoDataRepositoryImpl
) {
    suspend fun getDynamicData(): InternalAppMeta {
        val dynamicData =
            InternalAppMeta().apply {
                interactionType = "custom" // TODO константу

                val address = repository.address
                countryIso = address?.countryCode ?: ""
                appCity = address?.locality ?: ""
                fingerprintApp = repository.readCachedDeviceId(FingerprintVersion.V_5) ?: ""

                connectionType = repository.getNetworkType()
                deviceIpv6 = AutoDataRepositoryImpl.getIpV6Address() ?: ""
            }

        val operatorData = kotlin.runCatching {
            val telephonyManager = repository.telephonyManager

            telephonyManager?.let {
                val networkOperator = telephonyManager.networkOperator
                var mcc = ""
                var mnc = ""
                if (!networkOperator.isNullOrEmpty()) {
                    // The first three characters are taken as the MCC and the rest as the MNC, so
                    // "25001" gives mcc 250 and mnc "01", stored as 1. A code shorter than three
                    // characters makes substring throw. runCatching turns that into null, which
                    // leaves mcc, mnc and the operator name unset.
                    mcc = networkOperator.substring(0, 3)
                    mnc = networkOperator.substring(3)
                }
                OperatorData(
                    telephonyManager.networkOperatorName,
                    mcc,
                    mnc
                )
            }
        }.getOrNull()


        operatorData?.run {
            dynamicData.mcc = mcc.toIntOrNull() ?: 0
            dynamicData.mnc = mnc.toIntOrNull() ?: 0

            dynamicData.operatorName =  name
        }

        return dynamicData
    }
}
