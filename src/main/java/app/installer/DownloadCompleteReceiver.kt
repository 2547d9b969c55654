package app.installer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** DownloadManager's completion broadcast: the list re-reads the install states. */
internal class DownloadCompleteReceiver(private val fragment: InstallerFragment, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        fragment.installerModel().refreshInstallStates()
    }
}
