package app.navigation

import analytics3.InstallerEvent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.events.EventReporter

/** Back on the installer leaves the app. */
class BackPressCallback(private val fragment: Fragment, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        EventReporter.report(InstallerEvent(24))
        fragment.requireActivity().finish()
    }
}
