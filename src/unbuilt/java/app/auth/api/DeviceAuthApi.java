package app.auth.api;

import kotlin.coroutines.Continuation;

import ru.welrovan.auth.data.api.model.request.DeviceSignInRequest;
import ru.welrovan.auth.data.api.model.request.DeviceSignUpRequest;
import ru.welrovan.auth.data.api.model.request.RenewTokenRequest;
import ru.welrovan.auth.data.api.model.response.DeviceSignInResponse;
import ru.welrovan.auth.data.api.model.response.DeviceSignUpResponse;
import ru.welrovan.auth.data.api.model.response.RenewTokensResponse;
import ru.welrovan.core_network.data.api.model.BaseResponse;

import t7.m_2;

import app.annotation.a_2;
import app.annotation.o;

/**
 * Each call is suspend-style: the result comes back through the trailing Continuation as m_2
 * wrapping a BaseResponse, and the Object return lets the call suspend instead of blocking.
 */
public interface DeviceAuthApi {

    /**
     * The three endpoints are relative paths, so they resolve against whatever base URL the client
     * is built with.
     */
    @o("v1/devices/signUp")
    Object signUpDevice(@a_2 DeviceSignUpRequest body, Continuation<? super m_2<? extends BaseResponse<DeviceSignUpResponse>>> continuation);

    @o("v1/devices/signIn")
    Object signInDevice(@a_2 DeviceSignInRequest body, Continuation<? super m_2<? extends BaseResponse<DeviceSignInResponse>>> continuation);

    @o("v1/users/renewTokens")
    Object renewTokens(@a_2 RenewTokenRequest body, Continuation<? super m_2<? extends BaseResponse<RenewTokensResponse>>> continuation);
}
