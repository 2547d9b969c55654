/*
 * Emits the foreground flag fixed at construction into the tracker's visibilityEvents flow.
 */
package ru.telvolin.analytics.sdk

internal class ForegroundEmitter(
    private val dataSource: AppVisibilityTracker,
    private val foreground: Boolean
) {
    suspend fun emitIsForeground() {
        dataSource.visibilityEvents.emit(foreground)
    }
}
