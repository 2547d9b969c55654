package app.installer

import analytics3.InstallerEvent
import android.content.ClipboardManager
import app.events.EventReporter

/** A text put on the clipboard while the installer shows (the copied promo code) is reported. */
internal class PromoCodeClipListener(private val fragment: InstallerFragment) : ClipboardManager.OnPrimaryClipChangedListener {
    override fun onPrimaryClipChanged() {
        val text = fragment.clipboardManager?.primaryClip?.getItemAt(0)?.text ?: return
        EventReporter.report(InstallerEvent(text.toString(), 28))
    }
}
