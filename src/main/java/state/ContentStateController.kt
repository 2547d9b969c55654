package state

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ru.telvolin.installer.apps.R
import uistate.ContentState
import uistate.ErrorState
import uistate.LoadingState
import uistate.ScreenState

/**
 * Switches a screen between its [content] and the error view ([errorView], the view_error layout):
 * loading shows the spinner, an error shows the message with the retry button, which runs [retry].
 */
class ContentStateController(
    private val content: View,
    private val errorView: FrameLayout,
    private val retry: () -> Unit
) {
    init {
        errorView.findViewById<View>(R.id.actionBtn)!!.setOnClickListener { retry() }
    }

    fun setState(state: ScreenState) {
        content.isVisible = state is ContentState
        errorView.isVisible = state !is ContentState
        errorView.findViewById<View>(R.id.progressBar)!!.isVisible = state is LoadingState
        errorView.findViewById<View>(R.id.errorLayout)!!.isVisible = state is ErrorState
    }
}
