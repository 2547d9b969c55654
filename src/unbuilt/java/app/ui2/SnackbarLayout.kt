package app.ui2

import android.view.ViewGroup
import android.widget.FrameLayout
import k4.j_2
import ru.welrovan.core_ui.presentation.LauncherSnackbarView
import ru.telvolin.installer.apps.app.MainActivity

class SnackbarLayout(
    snackbar: Snackbar,
    group: ViewGroup,
    view: LauncherSnackbarView,
    gravity: Int?
) : j_2(group, view, view) {

    init {
        c.setBackgroundColor(w.f_2.b(c.context, android.R.color.transparent))
        c.setPadding(0, 0, 0, 0)

        if (!snackbar.ignoreInsets) {
            val activity = l5.f_2.z(c.context)
            // When the host activity does not match, the insets are null and both margins fall
            // back to 0.
            val rect = if (activity is ActivityHost) {
                (activity as MainActivity).viewModel.insets
            } else {
                null
            }
            val layoutParams = c.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                0,
                rect?.top ?: 0,
                0,
                rect?.bottom ?: 0
            )
            // Gravity applies only when the parent uses FrameLayout params, and is otherwise
            // ignored.
            if (layoutParams is FrameLayout.LayoutParams && gravity != null) {
                layoutParams.gravity = gravity
            }
            // Reassigning the params makes the new margins take effect in layout.
            c.layoutParams = layoutParams
        }
    }
}
