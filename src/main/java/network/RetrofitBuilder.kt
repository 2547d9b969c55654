package network

import kotlinx.serialization.json.Json
import net.eltaria.ResultCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * Builds a Retrofit API on baseUrl with a client from the factory, JSON bodies and calls that
 * answer kotlin.Result.
 */
class RetrofitBuilder(private val httpClientFactory: HttpClientFactory) {
    @JvmField
    var baseUrl: String = ""

    fun <T> create(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClientFactory.createClient())
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(service)

    private companion object {
        val json = Json { ignoreUnknownKeys = true }
    }
}
