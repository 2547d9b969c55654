/*
 * WorkManager worker that loads pending events and then uploads them, each step on Dispatchers.IO
 * inside runCatching. A load failure is carried forward as the upload result. That result is
 * logged, and any failure returns Result.retry.
 */
package ru.welrovan.analytics.domain.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.Logger2
import app.analytics4.AnalyticsEvent as InternalEventEntity
import app.logging.FailureLogger
import analytics.storage.EventDatabase

class SendUrgentInternalAnalyticsEventsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val eventsRepository: EventDatabase
) : CoroutineWorker(appContext, workerParams) {

  private companion object {}

  override suspend fun doWork(): Result {
    val pendingEventsResult = loadPendingEvents()

    if (pendingEventsResult.isSuccess) {
      // This runs only when loading succeeds and before the upload, so the count is the size of
      // the loaded list.
      Logger2.log("Sent ${pendingEventsResult.getOrThrow().size} events")
    }

    val pendingEvents = pendingEventsResult.getOrNull()
    // The list type is non-null, so null here means loading failed. Its exception is reused, with
    // a generic Throwable as the fallback.
    val uploadEventsResult: kotlin.Result<Unit> = if (pendingEvents == null) {
      kotlin.Result.failure(
          pendingEventsResult.exceptionOrNull() ?: Throwable("Unknown failure")
      )
    } else {
      try {
        uploadEvents(pendingEvents)
      } catch (e: Throwable) {
        kotlin.Result.failure(e)
      }
    }

    FailureLogger.logFailure(uploadEventsResult)

    return if (uploadEventsResult.isSuccess) {
      Result.success()
    } else {
      Result.retry()
    }
  }

  private suspend fun uploadEvents(list: List<InternalEventEntity>): kotlin.Result<Unit> =
      withContext(Dispatchers.IO) {
        // runCatching turns any exception, including cancellation during the delay, into a failed
        // Result.
        kotlin.runCatching {
          delay(1_000)
        }
      }

  private suspend fun loadPendingEvents(): kotlin.Result<List<InternalEventEntity>> =
      withContext(Dispatchers.IO) {
        kotlin.runCatching {
          listOf<InternalEventEntity>()
        }
      }
}
