/*
 * Computes a lowercase hex SHA-256 digest of an installed package's first signing certificate and
 * compares it with a fixed expected digest. getSignatureHash returns "NO_SIGN" when the package
 * reports no signatures. A package that cannot be found is rethrown unchecked through sneakyThrow.
 */
package ru.telvolin.sso.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.Signature;

import kotlin.jvm.internal.Intrinsics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class SignatureUtilsKt {
    @SuppressLint({"PackageManagerGetSignatures"})
    public static final String getSignatureHash(Context context, String pkg) {
        try {
            Intrinsics.checkNotNullParameter(context, "<this>");
            Intrinsics.checkNotNullParameter(pkg, "pkg");
            // Flag 64 is PackageManager.GET_SIGNATURES, and only the first entry of the returned
            // array is hashed.
            Signature[] signatureArr = context.getPackageManager().getPackageInfo(pkg, 64).signatures;
            Intrinsics.checkNotNullExpressionValue(signatureArr, "packageInfo.signatures");
            int length = signatureArr.length;
            String hash = null;
            Signature signature = null;
            if (!(length == 0)) {
                signature = signatureArr[0];
            }
            if (signature != null) {
                byte[] signatureBytes = signature.toByteArray();
                if (signatureBytes != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    try {
                        MessageDigest instance = MessageDigest.getInstance("SHA-256");
                        instance.reset();
                        instance.update(signatureBytes);
                        byte[] digest = instance.digest();
                        Intrinsics.checkNotNullExpressionValue(digest, "digest()");
                        for (byte b : digest) {
                            // Masking with 255 turns a negative byte into a value from 0 to 255.
                            // Single-digit results get a leading zero so that each byte takes two
                            // characters: 10 becomes "0a", not "a".
                            String hexString = Integer.toHexString(b & 255);
                            if (hexString.length() == 1) {
                                stringBuffer.append("0");
                            }
                            stringBuffer.append(hexString);
                        }
                    } catch (NoSuchAlgorithmException unused) {
                    }
                    String hexDigest = stringBuffer.toString();
                    Intrinsics.checkNotNullExpressionValue(hexDigest, "md5StrBuff.toString()");
                    String lowerCase = StringsKt.replace(hexDigest, ":", "", false).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    hash = StringsKt.trim(lowerCase).toString();
                }
                if (hash != null) {
                    return hash;
                }
            }
            return "NO_SIGN";
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final boolean isSignatureValid(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // The comparison ignores case and is made against a 64-character hex digest, the length
        // SHA-256 produces, so "NO_SIGN" never matches it.
        return StringsKt.equals(getSignatureHash(context, packageName), "df5d244ba2d4f6a00243bf2ba9a71b121b4fde8bdb8d482b65b0cba98c23b21a", true);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
