package remote;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;
import ru.welrovan.core_network.data.api.model.BaseResponse;
import ru.welrovan.installer.data.entity.AppsList;
import ru.welrovan.installer.data.entity.PromoCode;

/**
 * The installer's backend calls: the partner app list and an app's promo code. Declared suspend-style
 * in Java, as DeviceAuthApi is: Kotlin reads a Result that a Java proxy hands back as boxed either way,
 * whether the answer comes before or after the call suspends.
 */
public interface InstallerApi {
    @GET("v1/apps")
    Object getApps(Continuation<? super Result<? extends BaseResponse<AppsList>>> continuation);

    @GET("v1/apps/promo")
    Object getPromoCode(@Query("packageName") String packageName, Continuation<? super Result<? extends BaseResponse<PromoCode>>> continuation);
}
