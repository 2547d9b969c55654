/*
 * Wraps device authentication calls (token renewal, sign-in and sign-up), running each on the IO
 * dispatcher and returning whatever ChainProceeder.proceed makes of the API response. Sign-up also
 * decrypts the serial with AesCipher and adds a SHA-256 digest built from it and the device id.
 */
package app.pipeline

import app.auth.api.DeviceAuthApi
import app.crypto.AesCipher
import app.result.ChainProceeder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.welrovan.auth.data.api.model.request.DeviceSignInRequest
import ru.welrovan.auth.data.api.model.request.DeviceSignUpRequest
import ru.welrovan.auth.data.api.model.request.DisplayConfig
import ru.welrovan.auth.data.api.model.request.RenewTokenRequest
import java.security.MessageDigest

class AuthRepository(
    private val api: DeviceAuthApi,
    private val cryptoUtil: AesCipher
) : AuthService {

    /**
     * Each call switches to Dispatchers.IO, so the network request does not block the caller's
     * dispatcher.
     */
    override suspend fun renewToken(refreshToken: String) = withContext(Dispatchers.IO){
        ChainProceeder.proceed(api.renewTokens(
            RenewTokenRequest(refreshToken)
        ))
    }

    override suspend fun deviceSignIn(deviceId: String, login: String, password: String) = withContext(Dispatchers.IO){
        ChainProceeder.proceed(api.signInDevice(
            DeviceSignInRequest(deviceId, login, password)
        ))
    }

    override suspend fun deviceSignUp(
        deviceId: String,
        serial: String,
        model: String,
        brand: String,
        manufacturer: String,
        displayConfig: DisplayConfig,
        osVersion: String,
        firmwareVersion: String,
    ) = withContext(Dispatchers.IO){
        // Decryption uses the companion key, but the request still carries the encrypted serial;
        // the decrypted value only feeds the digest.
        val serialLauncher = AesCipher.decrypt(
            serial, KEY_PROD
        ) ?: ""

        // Signature: hex-encoded SHA-256 of the decrypted serial, the device id and a fixed suffix
        val tmpLoadedString = MessageDigest.getInstance("SHA-256")
            .digest("$serialLauncher|$deviceId|launcher".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

        // The request takes the parameters in their declared order, with the digest added as the
        // last field.
        ChainProceeder.proceed(
            api.signUpDevice(
                DeviceSignUpRequest(
                    deviceId,
                    serial,
                    model,
                    brand,
                    manufacturer,
                    displayConfig,
                    osVersion,
                    firmwareVersion,
                    tmpLoadedString
                )
            )
        )
    }

    /**
     * Holds the key for serial decryption in sign-up.
     */
    private companion object {
        const val KEY_PROD = "PLACEHOLDER_ENCRYPTION_KEY_32CHR"
    }
}
