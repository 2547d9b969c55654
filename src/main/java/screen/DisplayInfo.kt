package screen

import android.graphics.Point
import android.view.Display

/**
 * The device's display and a point that getRealSize fills in.
 */
interface DisplayInfo {
    val display: Display?

    fun realSize(): Point
}
