/*
 * Keeps a map from download id to its DownloadState. track adds an entry and remove drops it.
 * check queries DownloadManager for the row and refreshes that same state object in place.
 */
package download

import android.app.DownloadManager
import android.content.Context
import app.download.state.DownloadState

/**
 * Reads the watched downloads' rows from DownloadManager.
 */
class DownloadStatusStore(private val context: Context) : DownloadStatusChecker {
    private val downloads = HashMap<Long, DownloadState>()

    override fun track(id: Long, startTime: Long) {
        downloads[id] = DownloadState(id, startTime)
    }

    override fun check(id: Long): DownloadState? {
        // Ids that were never tracked, or were removed, give null without querying.
        val state = downloads[id] ?: return null
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val loaded = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
            val total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
            // Speed is the average since startTime, not the current rate. For example, 5,000,000
            // bytes after 10 s gives 500,000 bytes/s; 2,500,000 of 5,000,000 bytes gives progress
            // 0.5.
            val seconds = (System.currentTimeMillis() - state.startTime) / 1000f
            state.status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            // DownloadManager reports -1 while the size is unknown, and a size of 0 would divide
            // by zero, so either case leaves the progress null.
            state.downloadProgress = if (total > 0) loaded.toFloat() / total else null
            state.currentSpeed = if (seconds > 0) loaded / seconds else null
            return state
        } ?: return null
    }

    override fun remove(id: Long) {
        downloads.remove(id)
    }
}
