/*
 * Wraps a LauncherSnackbarView as a BaseTransientBottomBar and passes it as both content and
 * content-view callback. During construction it clears the background and padding. Unless the
 * snackbar ignores insets, it also sets top and bottom margins from the MainActivity view model's
 * insets and applies the optional gravity.
 */
package app.ui2

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.widget.FrameLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import ru.welrovan.core_ui.presentation.LauncherSnackbarView
import ru.telvolin.installer.apps.app.MainActivity

class SnackbarLayout(
    snackbar: Snackbar,
    group: ViewGroup,
    view: LauncherSnackbarView,
    gravity: Int?
) : BaseTransientBottomBar<SnackbarLayout>(group, view, view) {

    init {
        getView().setBackgroundColor(ContextCompat.getColor(getView().context, android.R.color.transparent))
        getView().setPadding(0, 0, 0, 0)

        if (!snackbar.ignoreInsets) {
            val activity = FragmentComponentManager.findActivity(getView().context)
            // Insets are read only when the host activity is an ActivityHost; otherwise both
            // margins become zero.
            val rect = if (activity is ActivityHost) {
                (activity as MainActivity).viewModel.insetsRect
            } else {
                null
            }
            val layoutParams = getView().layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                0,
                rect?.top ?: 0,
                0,
                rect?.bottom ?: 0
            )
            // Gravity takes effect only with FrameLayout params and is ignored for other parent
            // types.
            if (layoutParams is FrameLayout.LayoutParams && gravity != null) {
                layoutParams.gravity = gravity
            }
            getView().layoutParams = layoutParams
        }
    }
}
