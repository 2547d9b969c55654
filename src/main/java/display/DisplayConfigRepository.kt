/*
 * Supplies the default display and a fixed size for DisplayInfo. The display is looked up on each
 * access; the size is read once.
 */
package display

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.view.Display
import screen.DisplayInfo

/**
 * The default display, whose real size sign-up reports.
 */
class DisplayConfigRepository(private val context: Context, private val resources: Resources) : DisplayInfo {
    /**
     * Taken once at construction from the resources' display metrics, so later rotations or
     * resizes do not change what realSize returns.
     */
    private val size = Point(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)

    override val display: Display?
        get() = (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).getDisplay(Display.DEFAULT_DISPLAY)

    override fun realSize(): Point = size
}
