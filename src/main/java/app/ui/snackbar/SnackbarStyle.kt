package app.ui.snackbar

import android.view.View
import app.ui2.Snackbar
import ru.telvolin.installer.apps.R

/** The installer's "could not get the promo code" snackbar; its action runs [retry]. */
class SnackbarStyle(private val view: View, private val retry: Function0<*>) {
    fun show() {
        val snackbar = Snackbar(view, view.context.getString(R.string.error_get_promo_code))
        snackbar.action = { retry() }
        snackbar.show()
    }
}
