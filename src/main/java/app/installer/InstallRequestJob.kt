/*
 * Sets every item of the package to PromoNone, reports an event, then fetches the promo code and
 * flags any failure in promoRequestFailedLiveData. A failed fetch moves the items to InstallStep.
 * A successful one moves them to PromoEmpty or PromoLink, depending on the returned url.
 */
package app.installer

import app.events.EventReporter
import app.logging.FailureLogger
import app.model.InstallStep
import app.model.PromoEmpty
import app.model.PromoLink
import app.model.PromoNone
import ru.welrovan.installer.presentation.InstallerViewModel
import analytics3.InstallerEvent

// Loads the promo code for the package and publishes the resulting state for its items.
internal suspend fun InstallRequestJob(viewModel: InstallerViewModel, packageId: String) {
    InstallerViewModel.updateItemsForPackage(viewModel, packageId, PromoNone.NONE)

    EventReporter.report(InstallerEvent(2))

    // The failure flag is written right after the fetch, before either branch below, so it is set
    // on both outcomes.
    val result = viewModel.installerRepository.fetchPromoCode(packageId).also { viewModel.promoRequestFailedLiveData.value = it.isFailure }
    FailureLogger.logFailure(result)

    // When the fetch failed, isSuccess is false, so only this branch runs.
    if (result.exceptionOrNull() != null) {
        InstallerViewModel.updateItemsForPackage(viewModel, packageId, InstallStep)
    }

    if (result.isSuccess) {
        val url = result.getOrNull()
        // A null url and an empty url both give PromoEmpty. Only a non-empty url reports the
        // event, calls onLinkClick and gives PromoLink.
        val nextState = if (url.isNullOrEmpty()) {
            PromoEmpty
        } else {
            EventReporter.report(InstallerEvent(url, 29))
            viewModel.onLinkClick(url)
            PromoLink(url)
        }
        InstallerViewModel.updateItemsForPackage(viewModel, packageId, nextState)
    }
}
