package app.auth.api;

import kotlin.coroutines.Continuation;

import ru.welrovan.auth.data.api.model.request.DeviceSignInRequest;
import ru.welrovan.auth.data.api.model.request.DeviceSignUpRequest;
import ru.welrovan.auth.data.api.model.request.RenewTokenRequest;
import ru.welrovan.auth.data.api.model.response.DeviceSignInResponse;
import ru.welrovan.auth.data.api.model.response.DeviceSignUpResponse;
import ru.welrovan.auth.data.api.model.response.RenewTokensResponse;
import ru.welrovan.core_network.data.api.model.BaseResponse;

import kotlin.Result;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each call is suspend-style: the result comes back through the trailing Continuation as Result
 * wrapping a BaseResponse, and the Object return lets the call suspend instead of blocking.
 */
public interface DeviceAuthApi {

    /**
     * The three endpoints are relative paths, so they resolve against whatever base URL the client
     * is built with.
     */
    @POST("v1/devices/signUp")
    Object signUpDevice(@Body DeviceSignUpRequest body, Continuation<? super Result<? extends BaseResponse<DeviceSignUpResponse>>> continuation);

    @POST("v1/devices/signIn")
    Object signInDevice(@Body DeviceSignInRequest body, Continuation<? super Result<? extends BaseResponse<DeviceSignInResponse>>> continuation);

    @POST("v1/users/renewTokens")
    Object renewTokens(@Body RenewTokenRequest body, Continuation<? super Result<? extends BaseResponse<RenewTokensResponse>>> continuation);
}
