/*
 * Fills the screen field of a DeviceId.Builder with the size of the default display, read through
 * the WindowManager system service.
 */
package ru.telvolin.sso.data.deviceid.collectors

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import ru.telvolin.sso.account.StringBuilders
import ru.telvolin.sso.data.deviceid.DeviceId

class ScreenSizeCollector : DeviceInfoCollector {

    override fun collect(context: Context, builder: DeviceId.Builder) {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        // The text is "width: " followed by x, then ", height: " followed by y; for example, a
        // 1080 by 2340 display gives "width: 1080, height: 2340".
        builder.setScreen(StringBuilders.createBuilder("width: ").append(size.x).append(", height: ").append(size.y).toString())
    }
}
