package installer

import android.content.Context
import app.model.AppItem
import app.model.AppState
import kotlinx.coroutines.flow.Flow

/**
 * The installer repository: the partner apps from the backend, APK download and install through
 * the system, install states and promo codes.
 */
interface InstallerStore {
    val context: Context

    /** Apps this screen installed so far. */
    val installedApps: List<AppItem>

    /** The apps whose state changes outside the screen (downloads finishing, installs). */
    val installedAppsFlow: Flow<List<AppItem>>

    /** Fetches the partner apps with their current states. */
    suspend fun loadInstalledApps(): Result<List<AppItem>>

    /** The app's promo code, or null/empty when it has none. */
    suspend fun fetchPromoCode(packageName: String): Result<String?>

    fun getInstallState(versionCode: Long, packageName: String): AppState

    /** Starts the APK download; [onProgress] gets the app and its download id. */
    fun downloadApk(item: AppItem, onProgress: (AppItem, Long) -> Unit)

    fun installApk(item: AppItem)

    fun removeDownload(downloadId: Long)

    /** Path of the app's downloaded APK (it may not exist yet). */
    fun getApkFile(packageName: String): String
}
