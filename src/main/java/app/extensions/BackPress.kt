package app.extensions

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/** Hands back presses to [callback] while the fragment's view lives. */
fun Fragment.handleBackPress(callback: OnBackPressedCallback) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
}
