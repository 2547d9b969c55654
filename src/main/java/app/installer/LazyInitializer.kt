package app.installer

import adapters.ItemsAdapter
import app.installer.ui.AppItemDelegate
import app.installer.ui.FolderItemDelegate
import app.ui.ActionDispatcher

/**
 * Builds the installer list's parts on first use: kind 1 the app row delegate, 3 the folder
 * delegate, 5 the adapter over both.
 */
internal class LazyInitializer(private val fragment: InstallerFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val context = fragment.requireContext()
        return when (kind) {
            1 -> AppItemDelegate(context, ActionDispatcher(fragment, 1), ActionDispatcher(fragment.installerModel(), 2)) { true }
            3 -> FolderItemDelegate(
                context, ActionDispatcher(fragment, 3), ActionDispatcher(fragment, 4),
                ActionDispatcher(fragment.installerModel(), 5)
            ) { true }
            else -> ItemsAdapter(listOf(fragment.primaryLazy.value, fragment.secondaryLazy.value))
        }
    }
}
