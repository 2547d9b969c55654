/*
 * Supplies ID tokens by adding the device identifier to each request: every call reads the current
 * device ID from the DeviceIdProvider and hands it, with the client ID, redirect URI, extra scopes
 * and account, to the IdTokenSource.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.usecases.DeviceIdProvider;
import ru.telvolin.sso.usecases.IdTokenSource;

public final class DefaultIdTokenRepository
        implements IdTokenRepository {
    public final IdTokenSource idTokenUseCase;
    public final DeviceIdProvider deviceIdUseCase;

    public DefaultIdTokenRepository(IdTokenSource idTokenUseCase, DeviceIdProvider deviceIdUseCase) {
        Intrinsics.checkNotNullParameter(idTokenUseCase, "idTokenUseCase");
        Intrinsics.checkNotNullParameter(deviceIdUseCase, "deviceIdUseCase");
        this.idTokenUseCase = idTokenUseCase;
        this.deviceIdUseCase = deviceIdUseCase;
    }

    @Override
    public final Object getIdToken_BWLJW6A(String clientId, String redirectUri, List<String> additionalScopes, SSOAccount account) {
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        Intrinsics.checkNotNullParameter(additionalScopes, "additionalScopes");

        // The device ID is read anew on each call rather than cached. The account is not
        // null-checked, so a null account reaches fetchIdToken as is, and its result is returned
        // untouched.
        return this.idTokenUseCase.fetchIdToken(this.deviceIdUseCase.getDeviceId(), clientId, redirectUri, additionalScopes, account);
    }
}
