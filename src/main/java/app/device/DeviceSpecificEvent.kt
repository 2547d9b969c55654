package app.device

import analytics.storage.EventDao
import analytics3.SamsungEvent
import android.os.Build
import app.device.events.DeviceEventType
import app.events.EventReporter

/** Reports the start-screen events that only Samsung devices send (graph id 19). */
class DeviceSpecificEvent(private val eventDao: EventDao) {
    fun send(type: DeviceEventType) {
        if (!Build.MANUFACTURER.equals("samsung", ignoreCase = true)) return
        EventReporter.report(SamsungEvent(if (type == DeviceEventType.FIRST_START) 0 else 1))
    }
}
