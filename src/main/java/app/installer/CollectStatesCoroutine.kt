/*
 * For each emission of the installed-apps flow, shows only the apps whose packages are not in
 * openSelections, then runs checkAutoUpdate.
 */
package app.installer

import ru.welrovan.installer.presentation.InstallerViewModel

internal suspend fun InstallerViewModel.collectStates() {
    installerRepository.installedAppsFlow.collect { remaining ->
        val s = openSelections()
        updateItems(remaining.filterNot { item -> item.packageName in s })
        checkAutoUpdate()
    }
}
