/*
 * Coroutine body that writes one AuthTokens value into the owner's token cache; AuthTokenSaver
 * runs it through withContext.
 */
package auth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import ru.welrovan.auth.data.model.AuthTokens;

import kotlin.ResultKt;
import app.prefs.SerializedPreference;

public final class SaveTokensCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthTokenSaver owner;
    public final AuthTokens tokens;

    public SaveTokensCoroutine(AuthTokenSaver owner, AuthTokens tokens, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.tokens = tokens;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance bound to the given continuation, carrying over owner
        // and tokens.
        return new SaveTokensCoroutine(this.owner, this.tokens, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is only cast, and the body always starts with Unit as its input.
        return ((SaveTokensCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value before doing any work.
        ResultKt.throwOnFailure(result);
        ((SerializedPreference) this.owner.storage).writeValue(this.tokens);
        return Unit.INSTANCE;
    }
}
