/*
 * Adds and removes a progress overlay fragment over the activity content, found by a fixed tag.
 * show does nothing when the tagged fragment is already found, and hide does nothing when it is
 * absent.
 */
package ru.telvolin.sso.ssobox

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A full-screen progress bar shown while the accounts are read.
 */
internal class LoaderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // A clickable root takes the touches, so views beneath the overlay can't be tapped
            // while it shows.
            isClickable = true
            addView(ProgressBar(inflater.context), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

    companion object {
        private const val TAG = "sso_loader"

        fun show(fm: FragmentManager) {
            if (fm.findFragmentByTag(TAG) != null) return
            // commitAllowingStateLoss lets this run after the state is saved, but then the change
            // can be lost if the activity is restored.
            fm.beginTransaction().add(android.R.id.content, LoaderFragment(), TAG).commitAllowingStateLoss()
        }

        fun hide(fm: FragmentManager) {
            val fragment = fm.findFragmentByTag(TAG) ?: return
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}
