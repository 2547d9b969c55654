/*
 * A coroutine body, bound to a ConfirmationViewModel and a captured Throwable, that sets the view
 * model's mutableState to true. create copies it onto a new continuation, and invoke runs that
 * copy at once; it finishes without suspending.
 */
package confirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import ru.welrovan.installer.presentation.confirmation.ConfirmationViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MarkDoneSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Throwable $throwable;
    public final ConfirmationViewModel this$0;

    public MarkDoneSuspendLambda(Throwable th, Continuation continuation, ConfirmationViewModel confirmationViewModel) {
        super(2, continuation);
        this.$throwable = th;
        this.this$0 = confirmationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Keeps the same throwable and view model, so each copy behaves the same.
        return new MarkDoneSuspendLambda(this.$throwable, continuation, this.this$0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkDoneSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the state is touched.
        ResultKt.throwOnFailure(obj);
        this.this$0.mutableState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
