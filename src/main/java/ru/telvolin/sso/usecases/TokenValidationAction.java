/*
 * When invoked, validates the fetched token against the AuthRequest it came from and routes the
 * outcome to the AuthCallback. An AuthResponseValidator built from the request checks the token. A
 * Success result goes to onSuccess. An Error result's exception, or a null result, goes to
 * onAuthError.
 */
package ru.telvolin.sso.usecases;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.telvolin.sso.data.TokenValidationError;
import ru.telvolin.sso.data.ValidatorResult;
import ru.telvolin.sso.network.AuthCallback;
import ru.telvolin.sso.network.AuthRequest;
import ru.telvolin.sso.network.AuthResponseValidator;

public final class TokenValidationAction extends Lambda<Unit> implements Function0<Unit> {
    public final AuthRequest request;
    public final String token;
    public final AuthCallback callback;

    @Override
    public final Unit invoke() {
        ValidatorResult validationResult;
        AuthResponseValidator validator = new AuthResponseValidator(this.request);
        AuthResponseValidator authResponseValidator = validator;
        String string = this.token;
        ValidatorResult validatorResult = authResponseValidator.validate(string);
        // A null validator result is reported as a TokenValidationError that carries the request's
        // msisdn.
        if (validatorResult == null) {
            this.callback.onAuthError(new TokenValidationError(this.request.msisdn));
        } else if ((validationResult = validatorResult) instanceof ValidatorResult.Error) {
            this.callback.onAuthError(((ValidatorResult.Error)validationResult).getE());
        } else if ((validationResult = validatorResult) instanceof ValidatorResult.Success) {
            this.callback.onSuccess((ValidatorResult.Success)validationResult);
        }
        return Unit.INSTANCE;
    }

    public TokenValidationAction(String string, AuthCallback authCallback, AuthRequest authRequest) {
        super(0);
        this.request = authRequest;
        this.token = string;
        this.callback = authCallback;
    }
}
