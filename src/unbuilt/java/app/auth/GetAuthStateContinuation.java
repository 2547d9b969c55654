/*
 * Resume state for a suspending getUser call on EventRepository. It stores the result delivered on
 * resumption, sets the top bit of label while keeping its lower bits, and calls getUser again with
 * itself. It returns the suspension marker unchanged or wraps a finished value in a Result.
 */
package app.auth;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAuthStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventRepository repository;

    public GetAuthStateContinuation(EventRepository eventRepository, Continuation continuation3) {
        super(continuation3);
        this.repository = eventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = EventRepository.getUser(this.repository, null, this);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new Result(obj);
    }
}
