package auth

/**
 * Makes sure the device holds valid tokens (sign-up, renewal or sign-in).
 */
interface AuthService {
    suspend fun ensureAuthorized()
}
