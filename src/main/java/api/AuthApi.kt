package api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.welrovan.auth.data.api.websso.WebSSOAuthDataJson
import ru.welrovan.auth.data.api.websso.WebSSOAuthRequest
import ru.welrovan.core_network.data.api.model.BaseResponse

/**
 * Exchanges the web-SSO code for the user's tokens and profile.
 */
interface AuthApi {
    @POST("v1/users/webSsoAuth")
    suspend fun webSsoAuth(@Body request: WebSSOAuthRequest): Result<BaseResponse<WebSSOAuthDataJson>>
}
