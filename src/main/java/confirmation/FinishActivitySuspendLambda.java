/*
 * A coroutine body, bound to a ConfirmationViewModel and a captured result, that ends the task of
 * the activity held by the view model's navigator. create makes a fresh copy tied to a new
 * continuation, and invoke builds that copy and runs it at once. invokeSuspend finishes without
 * suspending.
 */
package confirmation;

import android.app.Activity;


import java.lang.ref.Reference;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.fragment.commands.CommandExecutor;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import ru.welrovan.installer.presentation.confirmation.ConfirmationViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FinishActivitySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object $result;
    public final ConfirmationViewModel this$0;

    public FinishActivitySuspendLambda(Object obj, Continuation continuation, ConfirmationViewModel confirmationViewModel) {
        super(2, continuation);
        this.$result = obj;
        this.this$0 = confirmationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries over the same result and view model, so every copy acts the same.
        return new FinishActivitySuspendLambda(this.$result, continuation, this.this$0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishActivitySuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.$result;
        // The activity is held through a Reference, so it may already be cleared. A null reference
        // or a cleared one both leave activity null, and then nothing is finished.
        Reference activityRef = ((CommandExecutor) this.this$0.customNavigator).fallbackRef;
        Activity activity;
        if (activityRef != null) {
            activity = (Activity) activityRef.get();
        } else {
            activity = null;
        }
        if (activity != null) {
            // Finishes the activity and removes its task from the recent-tasks list.
            activity.finishAndRemoveTask();
        }
        return Unit.INSTANCE;
    }
}
