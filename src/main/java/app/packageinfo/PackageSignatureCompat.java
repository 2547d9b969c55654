/*
 * Static helpers that each forward a single call to the platform signing and version APIs on
 * SigningInfo, PackageManager or PackageInfo, with no state or caching of their own.
 */
package app.packageinfo;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.annotation.NonNull;

public abstract class PackageSignatureCompat {

    public static Signature[] getApkContentsSignatures(@NonNull SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static boolean hasMultipleSigningKeys(@NonNull SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static boolean hasSigningCertificateFor(@NonNull PackageManager packageManager, @NonNull String packageName, @NonNull byte[] certificate, int flags) {
        return packageManager.hasSigningCertificate(packageName, certificate, flags);
    }

    public static Signature[] getSigningHistory(@NonNull SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static long getVersionCodeLong(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
