/*
 * Retrofit suspend endpoint that POSTs a list of analytics event models as the request body to
 * v1/users/events.
 */
package analytics2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.welrovan.analytics.data.api.model.AnalyticsEventApiModel;

import kotlin.Result;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnalyticsApi {
    @POST("v1/users/events")
    Object sendEvents(@Body List<AnalyticsEventApiModel> list, Continuation<? super Result<Unit>> continuation);
}
