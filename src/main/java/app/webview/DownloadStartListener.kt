/*
 * Handles a download started in a web view by scheduling it with the system DownloadManager into
 * the app's external Downloads folder. It then shows a snackbar saying whether scheduling worked.
 * The file name is guessed from the URL, content disposition and MIME type, and an existing file
 * with that name is deleted first.
 */
package app.webview

import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import androidx.core.net.toUri
import app.ui2.Snackbar
import logging.Logger2
import ru.telvolin.installer.apps.R
import ui.binding.WebScreenBinding
import java.io.File

class DownloadStartListener(
    private val fragment: WebFragment,
    private val binding: WebScreenBinding
) : DownloadListener {

    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String,
        contentLength: Long
    ) {
        with(fragment) {
            with(this@DownloadStartListener.binding) {
                val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)

                val filePath = "${requireContext()
                    .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/$fileName"
                val destination = "file://$filePath".toUri()
                val uri = url.toUri()
                val file = File(filePath)
                // Clears a previous copy at that path before the new download is scheduled.
                if (file.exists()) {
                    file.delete()
                }

                // Init download manager
                val downloadManager = requireContext()
                    .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                var isSuccessful = true

                // Schedule downloading
                try {
                    // The Request constructor throws IllegalArgumentException for URIs that are
                    // not HTTP or HTTPS, which the catch below handles.
                    val request = DownloadManager.Request(uri).apply {
                        setTitle(fileName)
                        setMimeType(mimetype)
                        setNotificationVisibility(
                            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        )
                        setDestinationUri(destination)
                    }
                    val downloadId = downloadManager.enqueue(request)
                    // Only a positive id from enqueue counts as success.
                    isSuccessful = downloadId > 0
                } catch (e: IllegalArgumentException) {
                    Logger2.logError(e)
                    isSuccessful = false
                }

                // Show result
                val textRes = if (isSuccessful) {
                    R.string.downloading
                } else {
                    R.string.file_not_available
                }

                // The snackbar is attached to the binding's root view, with its text taken from
                // the fragment's resources.
                Snackbar(root, resources.getString(textRes)).show()
            }
        }
    }
}
