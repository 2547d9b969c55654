package appinfo

import android.content.Context

/**
 * The app's version name from its package info ("" when the package declares none).
 */
class GetAppVersionName(private val context: Context) {
    operator fun invoke(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
