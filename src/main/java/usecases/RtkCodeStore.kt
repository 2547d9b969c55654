package usecases

import app.cache.RtkCodeCache
import app.crypto.AesCipher

/** Stores the partner (RTK) code the user entered; the code content provider hands it out. */
class RtkCodeStore(private val cache: RtkCodeCache, private val cipher: AesCipher) {
    fun save(code: String) {
        cache.writeValue(code)
    }
}
