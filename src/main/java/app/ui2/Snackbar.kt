/*
 * Builds a custom snackbar and shows it through a BaseTransientBottomBar subclass. Callers set the
 * public fields and setters, then call show(). show() finds a host container above the given view
 * and inflates a LauncherSnackbarView. It copies the message, description, icon, button names and
 * action wrappers onto that view, then hands it to SnackbarLayout with the stored gravity and
 * duration.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.welrovan.core_ui.presentation.LauncherSnackbarView
import ru.telvolin.installer.apps.R

class Snackbar @JvmOverloads constructor(
    val view: View,
    var message: String? = null,
    var icon: Int? = R.drawable.ic_snackbar_info,
    var actionButtonResId: Int = R.string.reload_action,
    val duration: Int = 3000
) {
    /**
     * Assigned only by show(), so it stays null until then and is replaced on each later call.
     */
    @JvmField var layout: SnackbarLayout? = null

    var description: String? = null
    val closeButtonResId: Int? = null

    private var gravity: Int? = null

    fun setGravity(gravity: Int?) {
        this.gravity = gravity
    }

    @JvmField var action: (() -> Unit)? = null
    @JvmField val closeAction: (() -> Unit)? = null
    val ignoreInsets = false

    fun setMessageResId(resId: Int) {
        message = view.context.getString(resId)
    }

    fun show() {
        // Walk up to a CoordinatorLayout, the content frame, or else the topmost FrameLayout
        val coordinatorLayout: ViewGroup? = run {
            var current: View? = view
            var result: ViewGroup? = null
            while (current != null) {
                if (current is CoordinatorLayout) {
                    result = current
                    break
                }
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) {
                        result = current
                        break
                    }
                    result = current
                }
                current = current!!.parent as? View
            }
            result
        }

        // Reached when no CoordinatorLayout or FrameLayout lies on the path from view up to the
        // root.
        if (coordinatorLayout == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }

        val layout = LayoutInflater.from(view.context)
            .inflate(R.layout.layout_snackbar_launcher, coordinatorLayout, false) as LauncherSnackbarView

        val message = message ?: view.context.getString(R.string.internet_unavailable)
        // When action is set, the layout receives a SnackbarActionRunner with index 0 rather than
        // the lambda itself; when action is null, null is passed.
        val action = action?.let { SnackbarActionRunner(this, 0) }
        // The close button always gets a runner, index 1 when closeAction is set and index 2
        // otherwise.
        val closeAction = if (closeAction != null) SnackbarActionRunner(this, 1) else SnackbarActionRunner(this, 2)
        layout.setActionButtonName(actionButtonResId)
        closeButtonResId?.let { layout.setCloseButtonName(closeButtonResId) }
        layout.setMessage(message)
        layout.setDescription(description)
        layout.setAction(action)
        layout.setActionClose(closeAction)
        layout.setIcon(icon)

        val snackbarLayout = SnackbarLayout(this, coordinatorLayout, layout, gravity)
        this.layout = snackbarLayout
        snackbarLayout.setDuration(duration)

        // Schedules the snackbar with the shared manager.
        snackbarLayout.show()
    }
}
