/*
 * Declares the backend calls behind a device's credentials; each one suspends and reports its
 * outcome inside a kotlin.Result.
 */
package app.pipeline

import ru.welrovan.auth.data.api.model.request.DisplayConfig
import ru.welrovan.auth.data.api.model.response.DeviceSignInResponse
import ru.welrovan.auth.data.api.model.response.DeviceSignUpResponse
import ru.welrovan.auth.data.api.model.response.RenewTokensResponse

/**
 * Device sign-up, sign-in and token renewal against the backend.
 */
interface AuthService {
    suspend fun renewToken(refreshToken: String): Result<RenewTokensResponse>

    suspend fun deviceSignIn(deviceId: String, login: String, password: String): Result<DeviceSignInResponse>

    /**
     * Sign-up sends the device id together with its hardware, display and software description.
     */
    suspend fun deviceSignUp(
        deviceId: String,
        serial: String,
        model: String,
        brand: String,
        manufacturer: String,
        displayConfig: DisplayConfig,
        osVersion: String,
        firmwareVersion: String,
    ): Result<DeviceSignUpResponse>
}
