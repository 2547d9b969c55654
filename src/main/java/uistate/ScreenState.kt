package uistate

/** What a content screen shows: its content, a loading spinner, or an error with retry. */
sealed class ScreenState

object ContentState : ScreenState()

object LoadingState : ScreenState()

/** An error of the given kind; the screen offers a retry. */
data class ErrorState(val kind: SnackbarKind) : ScreenState()

/** Kinds of error a screen reports. */
enum class SnackbarKind {
    CONNECTION,
    SERVER
}
