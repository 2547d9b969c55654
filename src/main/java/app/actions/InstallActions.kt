package app.actions

import app.installer.InstallerFragment
import app.list.AppRow
import app.model.AppItem
import list.ListAction

/**
 * An installer action run once the network is there: kind 5 updates the row's app, kind 6
 * downloads the given apps.
 */
internal class InstallActions(private val kind: Int, private val fragment: InstallerFragment, private val target: Any) : ListAction {
    override fun invoke() {
        val model = fragment.installerModel()
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            5 -> model.onAppAction((target as AppRow).app)
            else -> model.installSelected(target as List<AppItem>)
        }
    }
}
