/*
 * Builds one InternalAppStatic snapshot of app and device identity. Package info comes from the
 * package manager, identifiers from the provider's suspend readers, and device fields from its
 * libBuildConfig. Any missing value becomes an empty string instead of null.
 */
package ru.telvolin.analytics.sdk

import android.content.pm.PackageManager
import android.os.Build

class AutoDataStaticDataLoader(private val provider: AutoDataRepositoryImpl) {

    suspend fun load(): InternalAppStatic {
        // A failed package lookup yields null here, so every field taken from it below is empty
        // instead of the whole load failing.
        val pack = runCatching {
            provider.context.packageManager.getPackageInfo(
                provider.context.packageName,
                PackageManager.GET_META_DATA
            )
        }.getOrNull()

        // From API 28 the long version code is used; older releases only have the deprecated int
        // field.
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pack?.longVersionCode?.toString()
        } else {
            @Suppress("DEPRECATION")
            pack?.versionCode?.toString()
        }

        return InternalAppStatic().apply {
            gaid = provider.readGaid() ?: ""
            oaid = provider.readAppSetId() ?: ""
            deviceManufacturer = provider.libBuildConfig.manufacturer
            deviceModel = provider.libBuildConfig.model
            osName = provider.libBuildConfig.platform
            appBuildNumber = versionCode ?: ""
            osVersion = provider.libBuildConfig.osVersion
            applicationId = provider.context.packageName
            appPackageName = pack?.packageName ?: ""
            appVersionName = pack?.versionName ?: ""
            clientVersion =  provider.libBuildConfig.sdkVersion
            appInstallationId = provider.readInstallId() ?: ""
            fingerprintTests = ""
        }
    }
}
