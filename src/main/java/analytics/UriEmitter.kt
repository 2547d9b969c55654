/*
 * Sends the stored URI into the tracker's flow, suspending while emit does.
 */
package analytics

import android.net.Uri

class UriEmitter(
    private val tracker: AppsFlyerTracker,
    private val uri: Uri
) {

    suspend fun emit() {
        tracker.flow.emit(uri)
    }
}
