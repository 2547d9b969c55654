/*
 * Detects a first run by a missing or empty install ID. In that case it saves a copy of the
 * preference built with a random alphanumeric value and a random UUID.
 */
package ru.telvolin.analytics.sdk

import ru.telvolin.analytics.sdk.logger.Logger

internal class InstallationCheckCoroutine(

    private val repository: PreferenceRepositoryImpl

) {

    suspend fun checkIsInstallationNew(): Boolean {

        // Declared outside runCatching so the failure log shows whether a new install was detected
        // before the error. Any failure returns false.
        var isNewInstall = false

        return kotlin.runCatching {

            val preference = repository.getPreference()

            isNewInstall = preference.getInstallId().isNullOrEmpty()

            if (isNewInstall) {

                val nextPreference = Preference.copy(
                    preference,

                    RandomKt.randomAlphanumeric(),

                    RandomKt.randomUuid()

                )

                repository.savePreference(nextPreference)

            }

            isNewInstall

        }.onFailure {

            Logger.e(PreferenceRepositoryImpl.TAG, "Fail validate prefs, isNewInstall:$isNewInstall")

        }.getOrDefault(false)

    }

}
