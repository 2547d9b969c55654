/*
 * Holds the state of a suspended SignInRepository.signIn call. When resumed, it records the result
 * and calls signIn again with itself as the continuation. It returns the suspension marker
 * unchanged or wraps a finished value in m_2.
 */
package app.auth.signin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import t7.m_2;

public final class ResultContinuation extends ContinuationImpl {
    public int label;
    public final SignInRepository repository;
    public Object result;

    public ResultContinuation(SignInRepository signInRepository, Continuation continuation) {
        super(continuation);
        this.repository = signInRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so signIn reuses this object
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        Object signIn = this.repository.signIn(null, this);
        return signIn == CoroutineSingletons.COROUTINE_SUSPENDED ? signIn : new m_2(signIn);
    }
}
