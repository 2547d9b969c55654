package auth.state

/** Where the SSO sign-in form stands; the screen shows the form or the error with retry. */
abstract class AuthState

/** Told of each new sign-in state. */
interface AuthStateListener {
    fun onAuthState(state: AuthState)
}
