/*
 * Builds an InternalMeta record. It first starts two async loads on the caller's scope, each
 * switched to the repository's io dispatcher: dynamic app data and static app data. The two loads
 * run concurrently. invoke suspends until both are done, then reads the stored OAID and screen
 * resolution, and fills the rest from the default locale and a new session.
 */
package ru.telvolin.analytics.sdk

import java.util.Locale
import kotlin.random.Random
import kotlin.random.nextLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Собирает метаданные AutoData в виде сопрограммы.
 *
 * Параллельно загружает динамические и статические данные и формирует [InternalMeta].
 */
internal class AutoDataMetaDataCoroutine(
    private val repository: AutoDataRepositoryImpl,

) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ): InternalMeta {
        val dynamicDataJob: Deferred<InternalAppMeta> = coroutineScope.async {
            withContext(repository.dispatchers.io) {
                DynamicDataLoader(repository).getDynamicData()
            }
        }
        val staticDataJob: Deferred<InternalAppStatic> = coroutineScope.async {
            withContext(repository.dispatchers.io) {
                AutoDataStaticDataLoader(repository).load()
            }
        }

        // await rethrows a failure from either loader. A failed async child also cancels
        // coroutineScope unless that scope is supervised.
        val dynamicData: InternalAppMeta = dynamicDataJob.await()
        val staticData: InternalAppStatic = staticDataJob.await()
        val canonicalOaid: String? = repository.readOaid()

        // idfv gets the OAID, or an empty string when readOaid returns null. idfvTime is a new
        // random value from the given range on each call.
        return InternalMeta(
            /* idfv = */ canonicalOaid ?: "",
            /* idfvTime = */ Random.nextLong(1000000000000000000L..Long.MAX_VALUE),
            /* screenResolution = */ repository.getScreenResolution() ?: "",
            /* deviceLocale = */ Locale.getDefault().toString(),
            /* autodata = */ InternalMetaSession(),
            /* av = */ dynamicData,
            /* ai = */ staticData,
        )
    }
}
