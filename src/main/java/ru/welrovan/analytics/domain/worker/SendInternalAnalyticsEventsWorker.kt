/*
 * WorkManager worker that runs syncEvents on the injected SyncSource and logs any failure. A
 * success maps to Result.success and a failure maps to Result.retry, so WorkManager schedules the
 * work again.
 */
package ru.welrovan.analytics.domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.logging.FailureLogger
import app.auth.SyncSource

class SendInternalAnalyticsEventsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val sendEvents: SyncSource
) : CoroutineWorker(appContext, workerParams) {

  override suspend fun doWork(): Result {
    val syncResult = sendEvents.syncEvents()
    FailureLogger.logFailure(syncResult)

    return if (syncResult.isSuccess) {
      Result.success()
    } else {
      Result.retry()
    }
  }
}
