/*
 * Reads V_5 system info and returns a Fingerprint. It holds a readable summary of four device
 * identifiers and a pipe-joined string of each identifier passed through
 * StringUtilsKt.toIntOrZero.
 */
package ru.telvolin.analytics.sdk

import fingerprint.FingerprintVersion

internal class FingerprintCollector(
    private val repository: AutoDataRepositoryImpl
) {
    suspend fun getFingerPrintTest(): Fingerprint {
        val systemInfo = repository.requestSystemInfo(repository.context, FingerprintVersion.V_5)

        val androidId = systemInfo?.androidId
        val deviceId = systemInfo?.deviceId
        val gsfId = systemInfo?.gsfId
        val mediaDrmId = systemInfo?.mediaDrmId

        val fingerprintTest =
            "androidId:$androidId, deviceId:$deviceId, gsfId:$gsfId, mediaDrmId:$mediaDrmId"

        // A missing identifier, or null system info, shows as the text "null" in both strings. The
        // joined string therefore always keeps four positions and three pipes.
        val fingerprintTestHash = mutableListOf(
            androidId?.let { StringUtilsKt.toIntOrZero(it) },
            deviceId?.let { StringUtilsKt.toIntOrZero(it) },
            gsfId?.let { StringUtilsKt.toIntOrZero(it) },
            mediaDrmId?.let { StringUtilsKt.toIntOrZero(it) }
        )
            .joinToString("|") { it.toString() }

        return Fingerprint(
            fingerprintTest,
            fingerprintTestHash
        )
    }
}
