package device

/**
 * The network the device downloads over; its name goes into the download-start event as
 * "connection_type".
 */
interface InstallSourceProvider {
    fun getSource(): ConnectionType
}

enum class ConnectionType {
    WIFI,
    CELLULAR,
    ETHERNET,
    NONE
}
