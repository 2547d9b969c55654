package usecases

import app.cache.RtkCodeCache
import app.crypto.AesCipher

/** The partner (RTK) code cache with the cipher for it (fragment graph id 22). */
class RtkCodeCrypto(val cache: RtkCodeCache, val cipher: AesCipher)
