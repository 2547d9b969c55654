package device

/**
 * The device id the backend knows this device by.
 */
interface DeviceInfo {
    fun id(): String
}
