package download

import app.download.state.DownloadState

/**
 * Watches the installer's APK downloads in the system DownloadManager.
 */
interface DownloadStatusChecker {
    /** Starts watching the download [id], queued at [startTime] (ms). */
    fun track(id: Long, startTime: Long)

    /** The download's state now (status, speed in bytes/s, progress 0..1); null when not watched or gone. */
    fun check(id: Long): DownloadState?

    fun remove(id: Long)
}
