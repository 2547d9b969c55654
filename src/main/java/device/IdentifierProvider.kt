package device

/**
 * The device's advertising id (or its stored fallback), as stored encrypted or decrypted.
 */
interface IdentifierProvider {
    fun getAdvertisingId(skipDecrypt: Boolean): String
}
