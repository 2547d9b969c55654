package ru.telvolin.analytics.sdk

import fingerprint.FingerprintVersion

private class FingerprintCollector(
    private val repository: AutoDataRepositoryImpl
) {
    suspend fun getFingerPrintTest(): Fingerprint {
        val systemInfo = repository.requestSystemInfo(repository.getContext(), FingerprintVersion.V_5)

        // If systemInfo is null, every id is null and appears as "null" in both strings.
        val androidId = systemInfo?.androidId
        val deviceId = systemInfo?.deviceId
        val gsfId = systemInfo?.gsfId
        val mediaDrmId = systemInfo?.mediaDrmId

        val fingerprintTest =
            "androidId:$androidId, deviceId:$deviceId, gsfId:$gsfId, mediaDrmId:$mediaDrmId"

        // A missing id is joined as "null", so the result always has four fields and three
        // separators.
        val fingerprintTestHash = mutableListOf(
            androidId?.toIntOrZero(),
            deviceId?.toIntOrZero(),
            gsfId?.toIntOrZero(),
            mediaDrmId?.toIntOrZero()
        )
            .joinToString("|") { it.toString() }

        return Fingerprint(
            fingerprintTest = fingerprintTest,
            fingerprintTestHash = fingerprintTestHash
        )
    }
}
