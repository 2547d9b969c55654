package app.navigation

import analytics3.InstallerEvent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.events.EventReporter

/** Back on the installer leaves the app; a screen opened over it (the confirmation) goes back to it. */
class BackPressCallback(private val fragment: Fragment, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val screens = fragment.parentFragmentManager
        if (screens.findFragmentById(fragment.id) !== fragment) {
            screens.popBackStack()
            return
        }
        EventReporter.report(InstallerEvent(24))
        fragment.requireActivity().finish()
    }
}
