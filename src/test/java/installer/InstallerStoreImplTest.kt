/*
 * Checks how InstallerStoreImpl derives an app's install state from the installed version and the
 * presence of a downloaded APK. The store runs over Robolectric's package manager and a local API
 * address.
 */
package installer

import android.content.pm.PackageInfo
import app.cache.RtkCodeCache
import app.image.shape.MaskTransformation
import app.model.AppState
import config.AppConfigRepository
import device.IdentifierProvider
import download.DownloadStatusStore
import network.RetrofitBuilder
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.InstallerApi
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InstallerStoreImplTest {
    private val context = RuntimeEnvironment.getApplication()

    /** An app's state from the device and the Downloads folder: what the install/update buttons act on. */
    @Test
    fun installStateComparesTheInstalledVersionAndTheDownloadedApk() {
        val api = RetrofitBuilder { OkHttpClient() }.apply { baseUrl = "http://127.0.0.1/api/" }.create(InstallerApi::class.java)
        val store = InstallerStoreImpl(context, api, AppConfigRepository(), MaskTransformation(context),
            object : IdentifierProvider { override fun getAdvertisingId(skipDecrypt: Boolean) = "" },
            RtkCodeCache(context), DownloadStatusStore(context))
        // Installs "a.mail" at version code 3 in Robolectric's package manager, as the baseline
        // for the three comparisons below.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "a.mail"; longVersionCode = 3 })

        // An absent package gives NOT_LOADED, an equal version 3 gives INSTALLED, and a higher
        // version 4 gives UPDATE_AVAILABLE.
        assertEquals(AppState.NOT_LOADED, store.getInstallState(1, "a.other"))
        assertEquals(AppState.INSTALLED, store.getInstallState(3, "a.mail"))
        assertEquals(AppState.UPDATE_AVAILABLE, store.getInstallState(4, "a.mail"))
        // Creating a file at the path getApkFile returns (with its parent folder) turns the same
        // version-4 query into UPDATE_DOWNLOADED.
        File(store.getApkFile("a.mail")).apply { parentFile!!.mkdirs(); writeText("apk") }
        assertEquals(AppState.UPDATE_DOWNLOADED, store.getInstallState(4, "a.mail"))
    }
}
