/*
 * Calls sendStoredEvents on a ConfirmationViewModel whose SyncSource returns a fixed Result. It
 * then checks whether the activity is finishing and what state the view model holds.
 */
package confirmation

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.auth.SyncSource
import app.fragment.commands.CommandExecutor
import app.nav.AuthRepositoryHolder
import com.github.terrakok.cicerone.Router
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.welrovan.installer.presentation.confirmation.ConfirmationViewModel

@RunWith(RobolectricTestRunner::class)
class ConfirmationSendTest {

    private fun send(result: Result<List<app.analytics4.AnalyticsEvent>>): Pair<FragmentActivity, ConfirmationViewModel> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val executor = CommandExecutor(Router())
        // The activity is reachable only through the executor's fallbackRef, so its finishing flag
        // shows what the view model asked the executor to do.
        executor.fallbackRef = WeakReference(activity)
        val source = object : SyncSource {
            override suspend fun syncEvents() = result
        }
        val viewModel = ConfirmationViewModel(source, executor, AuthRepositoryHolder(null))
        sendStoredEvents(viewModel)
        // Idling the main looper lets the work started by sendStoredEvents finish before the
        // result is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to viewModel
    }

    /** Done: once the stored events are sent the task finishes; a failed send instead turns the state true (the error result). */
    @Test
    fun sentEventsFinishTheTaskAndAFailureTurnsTheStateTrue() {
        val (sentActivity, sentModel) = send(Result.success(emptyList()))
        assertTrue(sentActivity.isFinishing)
        // On success the state stays null; only the failure case below sets it.
        assertEquals(null, sentModel.state.value)

        val (failedActivity, failedModel) = send(Result.failure(IllegalStateException("offline")))
        assertFalse(failedActivity.isFinishing)
        assertEquals(true, failedModel.state.value)
    }
}
