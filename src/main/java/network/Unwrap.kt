package network

import ru.welrovan.core_network.data.api.model.BaseResponse

/**
 * Takes the data out of a successful backend envelope; a failure stays a failure.
 */
fun <T> Result<BaseResponse<T>>.unwrap(): Result<T> = map { it.data }
