package app.device.events

/** The start-screen moments that have a device-specific (Samsung) analytics event. */
enum class DeviceEventType {
    FIRST_START,
    START_TAP_GO
}
