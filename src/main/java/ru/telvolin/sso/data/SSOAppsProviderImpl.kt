/*
 * Finds other installed apps that declare a service with a set class name. Each one is described
 * by package name, SDK version meta-data and signature hash. The scan runs once, on the first
 * provide() call, and its list is cached for the life of this object, so apps installed later are
 * not seen.
 */
package ru.telvolin.sso.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import ru.telvolin.sso.data.model.SSOApplicationInfo
import ru.telvolin.sso.utils.SignatureUtilsKt

internal class SSOAppsProviderImpl(private val context: Context) : SSOAppsProvider {

    private val appsInfo: List<SSOApplicationInfo> by lazy { prepareAppsList() }

    @SuppressLint("QueryPermissionsNeeded")
    private fun prepareAppsList(): List<SSOApplicationInfo> {
        val list = mutableListOf<SSOApplicationInfo>()

        val packages = context.packageManager.getInstalledPackages(
            PackageManager.GET_META_DATA or PackageManager.GET_SERVICES
        )
        packages.forEach { packageInfo ->
            if (packageInfo.packageName != context.packageName) {
                // A package with null services yields null here and is skipped; the name
                // comparison ignores case.
                packageInfo.services?.any {
                    it.name.equals(
                        SDK_SSO_SERVICE_NAME,
                        ignoreCase = true
                    )
                }?.let { hasSsoService ->
                    if (hasSsoService) {
                        // A second lookup with GET_META_DATA reads the application-level
                        // meta-data, which is where the SDK version key lives.
                        val applicationInfo = context.packageManager.getApplicationInfo(
                            packageInfo.packageName,
                            PackageManager.GET_META_DATA
                        )
                        // Falls back to UNKNOWN_SDK_VERSION when the meta-data bundle or the key
                        // is absent.
                        val sdkVersion = applicationInfo.metaData?.get("ru.telvolin.sso.SDK_VERSION")
                            ?.toString() ?: UNKNOWN_SDK_VERSION
                        list += SSOApplicationInfo(
                            packageInfo.packageName,
                            sdkVersion,
                            SignatureUtilsKt.getSignatureHash(context, packageInfo.packageName)
                        )
                    }
                }

            }
        }

        return list
    }

    /**
     * Returns the same cached list on every call.
     */
    @SuppressLint("QueryPermissionsNeeded")
    override fun provide(): List<SSOApplicationInfo> = appsInfo

    companion object {

        private const val SDK_SSO_SERVICE_NAME = "ru.telvolin.sso.authenticator.MtsAuthService"
        private const val UNKNOWN_SDK_VERSION = "1.0.0"
    }
}
