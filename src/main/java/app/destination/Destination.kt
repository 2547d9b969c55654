package app.destination

/**
 * The screens that [app.nav.ScreenRouter] can be asked for; the router picks the screen actually
 * shown from the request and the stored state.
 */
sealed class Destination

/** The app's launch (MainActivity's first screen). */
data object LaunchScreen : Destination()

data object StartScreen : Destination()

data object EnterCodeScreen : Destination()

data object WebSsoAuthScreen : Destination()

data object ConditionalAuthScreen : Destination()

data object InstallerScreen : Destination() {
    /** Requests of the installer flow: the app's launch, and the return from SSO sign-in. */
    @JvmField
    val INITIAL: Destination = LaunchScreen

    @JvmField
    val AFTER_SSO_AUTH: Destination = WebSsoAuthScreen
}

/** The auth prompt; [direct] opens it as the root screen, otherwise it is added over the current one. */
open class AuthPromptScreen @JvmOverloads constructor(@JvmField val direct: Boolean = true) : Destination() {
    override fun toString() = javaClass.simpleName
}

/** The auth prompt answered with "continue without sign-in". */
data object WithoutAuthScreen : AuthPromptScreen()
