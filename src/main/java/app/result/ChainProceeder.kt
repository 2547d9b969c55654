package app.result

import network.unwrap
import ru.welrovan.core_network.data.api.model.BaseResponse

object ChainProceeder {
    /**
     * The data of a successful backend answer, or its failure.
     */
    fun <T> proceed(result: Result<BaseResponse<T>>): Result<T> = result.unwrap()
}
