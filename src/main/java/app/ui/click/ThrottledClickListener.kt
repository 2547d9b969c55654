package app.ui.click

import android.os.SystemClock
import android.view.View

/** Runs [action] for a tap unless the tap it last ran for is less than [interval] ms ago. */
class ThrottledClickListener(private val interval: Long, private val action: (View) -> Unit) : View.OnClickListener {
    private var last: Long? = null

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= interval) {
            last = now
            action(view)
        }
    }
}
