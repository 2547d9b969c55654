package app.auth.signin

import app.analytics5.AnalyticsProperty
import api.AuthApi
import app.events.EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import network.unwrap
import ru.welrovan.auth.data.api.websso.ProfileJson
import ru.welrovan.auth.data.api.websso.WebSSOAuthRequest
import ru.welrovan.auth.data.model.AuthTokens
import auth2.AuthTokenSaver

class SignInRepository(private val authApi: AuthApi, private val tokenStorage: AuthTokenSaver) {

    /**
     * A null profile returns failure from the whole block, skipping analytics and logging.
     */
    suspend fun signIn(code: String): Result<ProfileJson> = withContext(Dispatchers.IO) {
        // Tokens are saved before the profile check, so they persist even when a missing profile
        // fails the result. Absent token fields are stored as empty strings and zero expiry.
        authApi.webSsoAuth(WebSSOAuthRequest(code = code)).unwrap().onSuccess { response ->
            tokenStorage.saveTokens(
                AuthTokens(
                    accessToken = response.tokens?.accessToken ?: "",
                    refreshToken = response.tokens?.refreshToken ?: "",
                    expiresIn = response.tokens?.expiresIn ?: 0L,
                )
            )
        }.map { response ->
            response.profile ?: return@withContext Result.failure(Throwable("Profile is null: $response"))
        }.onSuccess { profile ->
            profile.clientId?.let { EventReporter.system?.setUserProperty(AnalyticsProperty("client_id", it)) }
            profile.deviceId?.let { EventReporter.system?.setUserProperty(AnalyticsProperty("device_id", it)) }
            profile.webssoGuid?.let { EventReporter.system?.setUserProperty(AnalyticsProperty("websso_guid", it)) }

            Logger.logger.log("--> User Has Signed In and his profile is $profile")
        }
    }
}
