package analytics2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.welrovan.analytics.data.api.model.AnalyticsEventApiModel;

import core.Result;

import app.annotation.o;

public interface AnalyticsApi {
    /**
     * Sends the whole list in one request; the outcome comes back wrapped in Result.
     */
    @o("v1/users/events")
    Object sendEvents(@t9.a_2 List<AnalyticsEventApiModel> list, Continuation<? super Result<Unit>> continuation);
}
