/*
 * Tests InstallerViewModel against a MockWebServer backend: loading the app list, downloading an
 * app through the shadow DownloadManager and handing it to the system installer, cancelling a
 * download, and fetching a promo link. viewModel() wires the store, mapper and caches with a
 * Navigator that ignores commands and an empty advertising id. Each test queues server responses
 * in the order the view model makes its requests. It then idles the main looper, because results
 * arrive through coroutines and LiveData.
 */
package ru.welrovan.installer.presentation

import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.cache.FirstTimeOpenedCache
import app.cache.RtkCodeCache
import app.cache.WithoutAuthCache
import app.image.shape.MaskTransformation
import app.installer.loadStatus
import app.list.AppRow
import app.list.GroupItem
import app.list.ListEntry
import app.model.AppState
import app.model.PromoLink
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import config.AppConfigRepository
import device.IdentifierProvider
import device.PackageWrapper
import download.DownloadStatusStore
import firstopen.OpenState
import installer.InstallerStateMapper
import installer.InstallerStoreImpl
import installstate.WasInstallerClosedStore
import kotlinx.coroutines.launch
import network.RetrofitBuilder
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import remote.InstallerApi
import uistate.ContentState
import uistate.ErrorState
import uistate.SnackbarKind
import usecase.GetInstallerContentUseCase
import usecase.OpenConfirmationUseCase
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InstallerViewModelTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * a.mail downloads from the mock server; a.docs sits in the "Work" folder with versionCode 2
     * and has no usable download URL.
     */
    private val apps = """{"data":{"apps":[
        {"name":"Mail","packageName":"a.mail","description":"d","iconImgURL":"-","downloadURL":"${server.url("/mail.apk")}"},
        {"name":"Docs","packageName":"a.docs","description":"d","iconImgURL":"-","downloadURL":"-","folder":"Work","versionCode":2}]}}"""

    @After
    fun tearDown() = server.shutdown()

    /** FileProvider keeps the roots it read first (an earlier test's files folder) in a static cache. */
    @Before
    fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** Store and view model joined as app/di/SwitchingProvider cases 5-9 join them. */
    private fun viewModel(): InstallerViewModel {
        // API paths resolve under the server's /api/, so the list and promo requests both reach
        // the queued responses.
        val api = RetrofitBuilder { OkHttpClient() }.apply { baseUrl = server.url("/api/").toString() }
            .create(InstallerApi::class.java)
        // The identifier provider returns an empty advertising id for every call.
        val store = InstallerStoreImpl(context, api, AppConfigRepository(), MaskTransformation(context),
            object : IdentifierProvider { override fun getAdvertisingId(skipDecrypt: Boolean) = "" },
            RtkCodeCache(context), DownloadStatusStore(context))
        // The Navigator ignores every command, so navigation triggered through the confirmation
        // use case does nothing here.
        return InstallerViewModel(store, AppConfigRepository(), Router(), WasInstallerClosedStore(context),
            OpenState(FirstTimeOpenedCache(context), WithoutAuthCache(context)), GetInstallerContentUseCase(),
            OpenConfirmationUseCase(object : Navigator { override fun applyCommands(commands: Array<out Command>) {} }),
            InstallerStateMapper(store), PackageWrapper(1, context))
    }

    /**
     * Idles the main looper and checks the condition up to 2000 times with 10 ms sleeps (about 20
     * seconds), then fails with "timed out".
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun InstallerViewModel.load() {
        // Returns once installerStateLiveData has any value, so a caller that reloads must first
        // reset it to null.
        viewModelScope.launch { loadStatus() }
        idleUntil { installerStateLiveData.value != null }
    }

    /**
     * A row gives its app and a folder gives its first app; entry 1 here is the Work folder, so
     * app(1) is a.docs.
     */
    private fun InstallerViewModel.app(entry: Int) = when (val e = itemsLiveData.value!![entry]) {
        is AppRow -> e.app
        else -> (e as GroupItem).apps[0]
    }

    @Test
    fun listComesFromTheBackendAsRowsAndFoldersAndAFailureShowsTheErrorState() {
        // The first response serves the list; the 503 is for the reload at the end.
        server.enqueue(MockResponse().setBody(apps))
        server.enqueue(MockResponse().setResponseCode(503))
        val model = viewModel()

        model.load()
        val rows: List<ListEntry> = model.itemsLiveData.value!!
        assertEquals(ContentState, model.installerStateLiveData.value)
        // a.mail has no folder, so it is a plain row; a.docs is wrapped in its folder group.
        assertEquals("a.mail", (rows[0] as AppRow).app.packageName)
        assertEquals("Work", (rows[1] as GroupItem).name)
        assertEquals(AppState.NOT_LOADED, model.buttonStateLiveData.value)

        // Clearing the state lets load wait for the value produced by the second request.
        model.installerStateLiveData.value = null
        model.load()
        // The 503 maps to the server error snackbar state.
        assertEquals(ErrorState(SnackbarKind.SERVER), model.installerStateLiveData.value)
    }

    @Test
    fun appIsDownloadedThroughDownloadManagerThenInstalledByTheSystemInstaller() {
        server.enqueue(MockResponse().setBody(apps))
        val model = viewModel()
        model.load()

        // Starting the install records a DownloadManager request id on the app.
        model.installSelected(listOf(model.app(0)))
        val id = model.app(0).downloadId
        assertEquals(AppState.DOWNLOADING, model.app(0).state)
        val manager = context.getSystemService(DownloadManager::class.java)
        val request = shadowOf(manager).getRequest(id)
        // The request targets the downloadURL from the JSON.
        assertEquals(server.url("/mail.apk").toString(), shadowOf(request).uri.toString())
        // The test creates the file at the repository's apk path itself, so the later install
        // finds a downloaded file.
        File(model.installerRepository.getApkFile("a.mail")).apply { parentFile!!.mkdirs(); writeText("apk") }
        // Marking the request successful and advancing the looper one second lets the download
        // poll see the finished download.
        Shadow.extract<ShadowDownloadManager.ShadowRequest>(request).status = DownloadManager.STATUS_SUCCESSFUL
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(AppState.DOWNLOADED, model.app(0).state)

        // With installs allowed, installApps starts the installer activity checked below.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        model.installApps(context, listOf(model.app(0)))
        val install = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The apk is exposed through the FileProvider authority under apks/ and named after the
        // package.
        assertEquals("content://ru.telvolin.installer.apps.apk.provider/apks/a.mail.apk", install.data.toString())
    }

    @Test
    fun cancelPutsTheRowBackToItsInstallState() {
        server.enqueue(MockResponse().setBody(apps))
        val model = viewModel()
        model.load()

        model.installSelected(listOf(model.app(0)))
        // Selecting the app while it downloads cancels it; after a second of looper time its state
        // returns to NOT_LOADED.
        model.onAppSelected(model.app(0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(AppState.NOT_LOADED, model.app(0).state)
    }

    /** The download poll changes only the downloading rows: a fetched promo code and an update being installed stay. */
    @Test
    fun downloadPollKeepsThePromoCodeAndTheUpdateBeingInstalled() {
        server.enqueue(MockResponse().setBody(apps))
        server.enqueue(MockResponse().setBody("""{"data":{"promo":"https://promo.example/P1"}}"""))
        // a.docs is installed at version 1, below the backend's 2, and its apk file exists before
        // load, so acting on it gives UPDATING.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "a.docs"; longVersionCode = 1 })
        val model = viewModel()
        File(model.installerRepository.getApkFile("a.docs")).apply { parentFile!!.mkdirs(); writeText("apk") }
        model.load()
        // Tapping a.mail uses the second queued response, the promo link.
        model.onItemClick(model.app(0))
        idleUntil { model.app(0).promoState is PromoLink }

        model.installSelected(listOf(model.app(0)))
        // Acts on a.docs while a.mail is downloading.
        model.onAppAction(model.app(1))
        // One second of looper time lets the download poll run over the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(model.app(0).promoState is PromoLink)
        assertEquals(AppState.UPDATING, model.app(1).state)
    }

    @Test
    fun promoCodeIsFetchedForTheTappedAppAndItsLinkHandedOn() {
        server.enqueue(MockResponse().setBody(apps))
        server.enqueue(MockResponse().setBody("""{"data":{"promo":"https://promo.example/P1"}}"""))
        val model = viewModel()
        model.load()
        val links = mutableListOf<String>()
        model.onLinkClick = { links += it }

        model.onItemClick(model.app(0))
        idleUntil { model.app(0).promoState is PromoLink }

        // The first recorded request is the list load; the second is the promo request, with the
        // package name as a query parameter.
        server.takeRequest()
        assertEquals("/api/v1/apps/promo?packageName=a.mail", server.takeRequest().path)
        assertEquals("https://promo.example/P1", (model.app(0).promoState as PromoLink).link)
        // The fetched link is passed to onLinkClick exactly once.
        assertEquals(listOf("https://promo.example/P1"), links)
    }
}
