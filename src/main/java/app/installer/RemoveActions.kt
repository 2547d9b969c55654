package app.installer

import adapters.ItemsAdapter
import analytics3.InstallerEvent
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.actions.InstallActions
import app.events.EventReporter
import app.model.AppState
import app.ui.binding.RecyclerScreenBinding
import app.ui2.BaseInsetsFragment

/**
 * The installer screen's button taps and list observers; [kind] picks which: 0 the main button, 1
 * the "to desktop" button, 2 the list, 3 the loading flag, 4 a failed promo request, 5 the
 * install-permission request.
 */
internal class RemoveActions(private val fragment: InstallerFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val model = fragment.installerModel()
        when (kind) {
            // The main button acts on the apps in the state it shows (its label follows the same state).
            0 -> when (model.buttonStateLiveData.value) {
                AppState.NOT_LOADED -> {
                    val apps = fragment.appsInState(AppState.NOT_LOADED)
                    BaseInsetsFragment.runWithRetry(fragment, InstallActions(6, fragment, apps))
                    apps.forEach { EventReporter.report(InstallerEvent(it.packageName, 17)) }
                }
                AppState.DOWNLOADING -> fragment.appsInState(AppState.DOWNLOADING).forEach(model::onAppSelected)
                AppState.DOWNLOADED -> {
                    val apps = fragment.appsInState(AppState.DOWNLOADED)
                    model.installApps(fragment.requireContext(), apps)
                    apps.forEach { EventReporter.report(InstallerEvent(it.packageName, 12)) }
                }
                else -> model.onFinish(false)
            }
            1 -> model.onFinish(false)
            2 -> (fragment.itemsAdapterLazy.value as ItemsAdapter).submitList(value as List<*>?)
            3 -> fragment.binding<RecyclerScreenBinding>()?.secondaryButton?.isEnabled = value != true
            4 -> if (value == true) fragment.promoErrorSnackbar?.show()
            else -> if (value == true) {
                val context = fragment.requireContext()
                fragment.downloadLauncher.launch(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
                )
            }
        }
    }
}
