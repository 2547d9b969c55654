package api;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import ru.welrovan.auth.data.api.websso.WebSSOAuthDataJson;
import ru.welrovan.auth.data.api.websso.WebSSOAuthRequest;
import ru.welrovan.core_network.data.api.model.BaseResponse;

/**
 * Exchanges the web-SSO code for the user's tokens and profile. Declared suspend-style in Java, as
 * InstallerApi is, so that an answer that comes before the call suspends is read as one that comes after.
 */
public interface AuthApi {
    @POST("v1/users/webSsoAuth")
    Object webSsoAuth(@Body WebSSOAuthRequest request, Continuation<? super Result<? extends BaseResponse<WebSSOAuthDataJson>>> continuation);
}
