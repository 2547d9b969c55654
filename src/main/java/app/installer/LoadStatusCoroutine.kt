/*
 * Loads the installed apps and, on success, applies them on the main thread. This finishes before
 * the result goes to emitStatus for installerStateLiveData and then to logFailure.
 */
package app.installer

import app.extensions.emitStatus
import app.logging.logFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.welrovan.installer.presentation.InstallerViewModel

internal suspend fun InstallerViewModel.loadStatus() {
    val result = installerRepository.loadInstalledApps()
    result.onSuccess { apps ->
        withContext(Dispatchers.Main) { applyLoadedApps(apps) }
    }
    result.emitStatus(installerStateLiveData).logFailure()
}
