@file:JvmName("EmptyContext")

package confirmation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit
import ru.welrovan.installer.presentation.confirmation.ConfirmationViewModel

/**
 * Sends the stored analytics events in the view model's scope; on success the activity finishes
 * (FinishActivitySuspendLambda), on failure the state turns true (MarkDoneSuspendLambda), which the
 * dialog answers with the "EventsSendingError" result.
 */
fun sendStoredEvents(viewModel: ConfirmationViewModel): Job = viewModel.viewModelScope.launch {
    viewModel.sendEvents.syncEvents()
        .onSuccess { withContext(Dispatchers.Main) { FinishActivitySuspendLambda(it, null, viewModel).invokeSuspend(Unit) } }
        .onFailure { withContext(Dispatchers.Main) { MarkDoneSuspendLambda(it, null, viewModel).invokeSuspend(Unit) } }
}
