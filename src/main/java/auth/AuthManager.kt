/*
 * Keeps the device authorized: with no stored token it registers the device through DeviceSignUp,
 * otherwise it renews tokens through TokenRenewer and falls back to DeviceSignIn when renewal
 * reports a 401 ApiException or throws.
 */
package auth

import auth2.AuthHolder
import logging.Logger2
import network.ApiException
import kotlin.coroutines.cancellation.CancellationException

class AuthManager(
    private val tokens: AuthHolder,
    private val tokenRenewer: TokenRenewer,
    private val deviceSignIn: DeviceSignIn,
    private val deviceSignUp: DeviceSignUp
): AuthService {
    override suspend fun ensureAuthorized() {
        try {
            if (tokens.storage.readValue()?.token == null) {
                Logger2.info("Auth token is null, try sign up")
                // The Result of sign-up is not inspected, so a failed sign-up returns without
                // trying sign-in.
                deviceSignUp.signUp()
                return
            }
            Logger2.info("Renewing tokens")
            val result = tokenRenewer.renewTokens()
            val error = result.exceptionOrNull()
            // Only an HTTP 401 ApiException leads to sign-in; any other failure carried in the
            // Result is logged nowhere and ignored.
            if (error is ApiException && error.code == 401) {
                Logger2.warning("Tokens renewal failed, trying to sign in")
                deviceSignIn.signIn()
            }
        } catch (e: CancellationException) {
            // Rethrown first so the general Exception handler below never swallows coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            Logger2.error("Tokens renewal failed, trying to sign in", e)
            // A second failure is logged and swallowed, so this method throws only on cancellation.
            try {
                deviceSignIn.signIn()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger2.error("Sign in failed, giving up", e)
            }
        }
    }

    private companion object
}
