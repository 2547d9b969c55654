/*
 * Exchanges a web SSO code for tokens and a profile on the IO dispatcher. The unwrapped Result has
 * its tokens stored first; then the profile is taken out and, on success, its ids become analytics
 * user properties.
 */
package app.auth.signin

import app.analytics5.AnalyticsProperty
import api.AuthApi
import app.events.EventReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import network.unwrap
import ru.welrovan.auth.data.api.websso.ProfileJson
import ru.welrovan.auth.data.api.websso.WebSSOAuthRequest
import ru.welrovan.auth.data.model.AuthTokens
import auth2.AuthTokenSaver

class SignInRepository(private val authApi: AuthApi, private val tokenStorage: AuthTokenSaver) {

    suspend fun signIn(code: String): Result<ProfileJson> = withContext(Dispatchers.IO) {
        // Tokens are saved before the profile is checked, so missing fields become "" or 0L, and a
        // null profile still leaves them stored while withContext returns a failure.
        authApi.webSsoAuth(WebSSOAuthRequest(code)).unwrap().onSuccess { response ->
            tokenStorage.saveTokens(
                AuthTokens(
                    response.tokens?.accessToken ?: "",
                    response.tokens?.refreshToken ?: "",
                    response.tokens?.expires ?: 0L,
                )
            )
        }.map { response ->
            response.profile ?: return@withContext Result.failure(Throwable("Profile is null: $response"))
        }.onSuccess { profile ->
            profile.clientId?.let { EventReporter.system?.setUserProperty(AnalyticsProperty("client_id", it)) }
            // Each id is set only when it is non-null and a system reporter exists.
            profile.deviceId?.let { EventReporter.system?.setUserProperty(AnalyticsProperty("device_id", it)) }
            profile.webssoGUID?.let { EventReporter.system?.setUserProperty(AnalyticsProperty("websso_guid", it)) }

            // Logged only after a non-null profile was obtained.
            Logger2.log("--> User Has Signed In and his profile is $profile")
        }
    }
}
