package remote

import retrofit2.http.GET
import retrofit2.http.Query
import ru.welrovan.core_network.data.api.model.BaseResponse
import ru.welrovan.installer.data.entity.AppsList
import ru.welrovan.installer.data.entity.PromoCode

/**
 * The installer's backend calls: the partner app list and an app's promo code.
 */
interface InstallerApi {
    @GET("v1/apps")
    suspend fun getApps(): Result<BaseResponse<AppsList>>

    @GET("v1/apps/promo")
    suspend fun getPromoCode(@Query("packageName") packageName: String): Result<BaseResponse<PromoCode>>
}
