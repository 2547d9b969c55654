/*
 * Fragment for the installer list, turning taps on app rows and groups into download, select,
 * install, launch or other view-model actions chosen by AppState ordinal, with an event reported
 * for some of them. onViewCreated makes the bars light after saving their old values, wires the
 * list, buttons and state renderer, registers the download-complete receiver and clipboard
 * listener, starts loadStatus and observes the view-model's LiveData. onDestroyView undoes that
 * wiring, restores the bars and removes downloads still in DOWNLOADING. The result launcher lives
 * from construction until onDestroy.
 */
package app.installer

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.IntentFilter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract
import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.actions.InstallActions
import adapters.ItemsAdapter
import app.list.AppRow
import app.list.GroupItem
import app.list.ListEntry
import app.events.EventReporter
import app.extensions.handleBackPress
import app.extensions.readLightNavigationBar
import app.extensions.readLightStatusBar
import app.extensions.setLightNavigationBar
import app.extensions.setLightStatusBar
import app.model.AppItem
import app.model.AppState
import app.navigation.BackPressCallback
import analytics3.InstallerEvent
import app.ui.binding.RecyclerScreenBinding
import app.ui2.Snackbar
import app.ui.click.ThrottledClickListener
import app.ui.FunctionObserver
import app.ui.ActionDispatcher
import app.ui.snackbar.SnackbarStyle
import app.extensions.onClick as bindClick
import state.ContentStateController as StateRenderer
import app.webview.DelegatedAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uistate.LoadingState
import uistate.ScreenState
import ru.welrovan.installer.presentation.InstallerViewModel
import ru.telvolin.installer.apps.R

internal class InstallerFragment :
    InstallerBaseFragment()
{
    private val rootViewId: Int = R.id.rootView
    private val logTag = "InstallerFragment"
    val viewModelLazy = viewModels<InstallerViewModel>()
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is started; onDestroy unregisters it.
     */
    val downloadLauncher = registerForActivityResult(ResultContract()) {
        // Back from the install-unknown-apps setting: the waiting apps install once it is allowed.
        if (requireContext().packageManager.canRequestPackageInstalls()) installerModel().installApps(requireContext(), null)
    }
    val primaryLazy: Lazy<Any> = lazy(LazyInitializer(this, 1))
    val secondaryLazy: Lazy<Any> = lazy(LazyInitializer(this, 3))
    /**
     * Created on first access; appsInState and onViewCreated cast its value to ItemsAdapter.
     */
    val itemsAdapterLazy: Lazy<Any> = lazy(LazyInitializer(this, 5))
    /**
     * Added to the clipboard manager in onViewCreated and removed in onDestroyView.
     */
    val clipboardListener = PromoCodeClipListener(this)
    /**
     * Registered for ACTION_DOWNLOAD_COMPLETE in onViewCreated and unregistered in onDestroyView,
     * so it is only registered while the view exists.
     */
    val downloadReceiver = DownloadCompleteReceiver(this, 6)

    /**
     * Window light-bar flags from before onViewCreated forced them on; onDestroyView writes them
     * back.
     */
    var savedLightStatus: Boolean = false
    var savedLightNavigation: Boolean = false
    /**
     * Null until onViewCreated finds a binding, so setState does nothing before then.
     */
    var stateRenderer: StateRenderer? = null
    var promoErrorSnackbar: SnackbarStyle? = null
    var clipboardManager: ClipboardManager? = null
    var lastTime: Long = 0

    /**
     * Handles a tap on a list entry. For a group, e.g. apps at ordinals 2 and 4, minState is
     * ordinal 2, so only the app at 2 is installed and reported. A single row is handled by its
     * own state.
     */
    fun handleEntryAction(entry: ListEntry) {
        if (entry is GroupItem) {
            val apps = entry.apps
            // A group acts on its apps in the lowest state; branches follow AppState ordinals.
            val minState = apps.minBy { it.state.ordinal }.state
            when (minState.ordinal) {
                0 -> {
                    val matching = apps.filter { it.state == minState }
                    runWithRetry(this, InstallActions(6, this, matching))
                    for (app in matching) {
                        EventReporter.report(InstallerEvent(app.packageName, 9))
                    }
                }
                // Unlike the other branches, this passes every app in the group to onAppSelected,
                // whatever its state.
                1, 6 -> {
                    for (app in apps) {
                        installerModel().onAppSelected(app)
                    }
                }
                2 -> {
                    val matching = apps.filter { it.state == minState }
                    installerModel().installApps(requireContext(), matching)
                    for (app in matching) {
                        EventReporter.report(InstallerEvent(app.packageName, 10))
                    }
                }
                // A group whose lowest state has ordinal 3 does nothing, while a single row at
                // ordinal 3 launches its app.
                3 -> Unit
                else -> {
                    val matching = apps.filter { it.state == minState }
                    for (app in matching) {
                        installerModel().onAppAction(app)
                    }
                }
            }
        } else if (entry is AppRow) {
            val app = entry.app
            when (app.state.ordinal) {
                0 -> {
                    runWithRetry(this, InstallActions(6, this, listOf(app)))
                    EventReporter.report(InstallerEvent(app.packageName, 18))
                }
                1, 6 -> installerModel().onAppSelected(app)
                2 -> {
                    installerModel().installApps(requireContext(), listOf(app))
                    EventReporter.report(InstallerEvent(app.packageName, 19))
                }
                3 -> installerModel().launchApp(app)
                else -> runWithRetry(this, InstallActions(5, this, entry))
            }
        }
    }

    /**
     * Flattens the adapter's current list, expanding each group into its apps, then keeps those in
     * the given state and preserves list order. For [Group(a at 0, b at 2), Row(c at 2)] with
     * ordinal 2, the result is [b, c]. Entries that are neither groups nor rows are skipped.
     */
    fun appsInState(state: AppState): ArrayList<AppItem> {
        val apps = ArrayList<AppItem>()
        for (entry in (itemsAdapterLazy.value as ItemsAdapter).currentList) {
            if (entry is GroupItem) {
                apps.addAll(entry.apps)
                continue
            }
            if (entry is AppRow) {
                apps.add(entry.app)
            }
        }
        return apps.filterTo(ArrayList()) { it.state == state }
    }

    override fun getContentViewId(): Int? = rootViewId

    override fun getScreenName(): String = logTag

    fun setState(state: ScreenState) {
        stateRenderer?.setState(state)
    }

    override fun onDestroyView() {
        val context = context
        context?.unregisterReceiver(downloadReceiver)
        clipboardManager?.removePrimaryClipChangedListener(clipboardListener)
        clipboardManager = null

        // Removes the download of every app still DOWNLOADING, including apps inside groups,
        // through the repository that stateMapper.map pairs with each entry, so no download
        // outlives the view.
        val model = installerModel()
        // Does nothing if the list has not been loaded yet.
        model.itemsLiveData.value?.forEach { entry ->
            val map = model.stateMapper.map(entry)
            when (val mapped = map.entry) {
                is GroupItem -> {
                    mapped.apps.filter { it.state == AppState.DOWNLOADING }.forEach { app ->
                        map.repository.removeDownload(app.downloadId)
                    }
                }
                is AppRow -> {
                    val app = mapped.app
                    if (app.state == AppState.DOWNLOADING) {
                        map.repository.removeDownload(app.downloadId)
                    }
                }
            }
        }

        // Restores the flags saved in onViewCreated before the view is torn down.
        activity?.window?.setLightStatusBar(savedLightStatus)
        activity?.window?.setLightNavigationBar(savedLightNavigation)

        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregistered here, not in onDestroyView, because it is registered once per fragment
        // instance while the view can be recreated.
        downloadLauncher.unregister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Called on every resume, so install states that changed while the fragment was not
        // resumed are refreshed.
        installerModel().refreshInstallStates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the two set calls below, or the saved values would be the forced light
        // ones.
        savedLightStatus = activity?.window?.readLightStatusBar() ?: false
        savedLightNavigation = activity?.window?.readLightNavigationBar() ?: false
        activity?.window?.setLightStatusBar(true)
        activity?.window?.setLightNavigationBar(true)

        binding<RecyclerScreenBinding>()?.itemList?.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            adapter = itemsAdapterLazy.value as ItemsAdapter
        }

        binding<RecyclerScreenBinding>()?.secondaryButton?.setOnClickListener(
            ThrottledClickListener(100L, RemoveActions(this, 0))
        )

        binding<RecyclerScreenBinding>()?.actionButton?.bindClick(RemoveActions(this, 1))

        // The state renderer and the promo-error snackbar are only built when the binding exists.
        binding<RecyclerScreenBinding>()?.let { view ->
            stateRenderer = StateRenderer(
                view.contentContainer,
                view.emptyStateView.root,
                { DelegatedAction(installerModel(), 1)() }
            )
            promoErrorSnackbar = SnackbarStyle(
                view.root,
                DelegatedAction(installerModel(), 2)
            )
        }

        // The completion broadcast comes from the system's download provider, another app.
        ContextCompat.registerReceiver(requireContext(), downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)

        val model = installerModel()
        // Set to loading first so the previous status is not shown while loadStatus runs.
        model.installerStateLiveData.value = LoadingState
        // loadStatus runs on the IO dispatcher and switches to Main itself to apply the loaded
        // apps.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadStatus()
        }

        // Each observer is tied to viewLifecycleOwner, so it detaches with the view and a
        // recreated view does not stack duplicate observers.
        model.itemsView.observe(viewLifecycleOwner, FunctionObserver(RemoveActions(this, 2), 1))
        model.installerStateView.observe(viewLifecycleOwner, FunctionObserver(ActionDispatcher(this, 6), 1))
        model.buttonStateView.observe(viewLifecycleOwner, FunctionObserver(ActionDispatcher(this, 7), 1))
        model.isLoadingView.observe(viewLifecycleOwner, FunctionObserver(RemoveActions(this, 3), 1))
        model.promoRequestFailedView.observe(viewLifecycleOwner, FunctionObserver(RemoveActions(this, 4), 1))
        model.installPermissionView.observe(viewLifecycleOwner, FunctionObserver(RemoveActions(this, 5), 1))

        model.onLinkClick = { ActionDispatcher(this, 8)(it) }

        // The confirmation dialog could not send the events: a snackbar offers to open it again.
        parentFragmentManager.setFragmentResultListener("EventsSendingError", viewLifecycleOwner) { _, _ ->
            val snackbar = Snackbar(requireView(), getString(R.string.connection_unavailable_title), R.drawable.ic_snackbar_error, R.string.connection_unavailable_action_label)
            snackbar.description = getString(R.string.connection_unavailable_details)
            snackbar.action = { installerModel().onFinish(true) }
            snackbar.show()
        }

        handleBackPress(BackPressCallback(this, 1))
        EventReporter.report(InstallerEvent(14))

        clipboardManager = context?.getSystemService("clipboard") as ClipboardManager
        // onDestroyView removes this listener and clears the manager reference.
        clipboardManager?.addPrimaryClipChangedListener(clipboardListener)
    }

    /**
     * The model comes from viewModels() with no owner given, so it is scoped to this fragment and
     * outlives view recreation.
     */
    fun installerModel(): InstallerViewModel = viewModelLazy.value

    companion object {
        /** A list row or folder tapped (the adapter's item click). */
        @JvmStatic
        fun handleAction(fragment: InstallerFragment, entry: ListEntry) = fragment.handleEntryAction(entry)
    }
}
