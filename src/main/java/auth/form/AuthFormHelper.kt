package auth.form

import android.view.View
import androidx.core.view.isVisible
import auth.state.AuthState
import ru.telvolin.installer.apps.R
import state.InitialState

/**
 * Shows the SSO form or its error view by the sign-in state; the error view's retry button runs
 * [retry].
 */
class AuthFormHelper(private val form: View, private val errorView: View, retry: () -> Unit) {
    init {
        errorView.findViewById<View>(R.id.actionBtn)?.setOnClickListener { retry() }
    }

    fun onStateChanged(state: AuthState) {
        val showForm = state is InitialState
        form.isVisible = showForm
        errorView.isVisible = !showForm
    }
}
