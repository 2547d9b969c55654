package state

import auth.state.AuthState

/** The sign-in form is being shown; nothing has failed. */
object InitialState : AuthState()
