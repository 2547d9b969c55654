/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS7 padding. Both directions fetch the
 * key through getOrCreateSecretKey, which reads the Android keystore alias "sso_secret" and
 * generates a key when it is absent; on API levels up to 22 a key built from fixed bytes is used
 * instead. encrypt produces "<base64 IV>]<base64 ciphertext>", and decrypt expects exactly that
 * shape.
 */
package ru.telvolin.sso.utils;

import android.os.Build;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import crypto.KeyParamsHelper;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class KeyStoreCipher {
    /**
     * Loaded once in the static block. A failure there surfaces as ExceptionInInitializerError on
     * first use of the class.
     */
    public static final KeyStore keyStore;

    static {
        try {
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            // The Android keystore takes a null load parameter, but it still has to be loaded
            // before any entry can be read.
            instance.load(null);
            keyStore = instance;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static SecretKey getOrCreateSecretKey() throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        KeyStore.SecretKeyEntry entry;
        KeyStore keyStore2 = keyStore;
        SecretKey secretKey = null;
        KeyStore.Entry entry2 = keyStore2.getEntry("sso_secret", null);
        // A missing alias and an entry of another kind both fall through to key creation.
        if (entry2 instanceof KeyStore.SecretKeyEntry) {
            entry = (KeyStore.SecretKeyEntry) entry2;
        } else {
            entry = null;
        }
        if (entry != null) {
            secretKey = entry.getSecretKey();
        }
        if (secretKey != null) {
            return secretKey;
        }
        if (Build.VERSION.SDK_INT > 22) {
            KeyGenerator instance = KeyGenerator.getInstance("AES", keyStore2.getProvider());
            // Key parameters come from KeyParamsHelper with CBC block mode and PKCS7 padding,
            // which must match the transformation that encrypt and decrypt request.
            instance.init(KeyParamsHelper.finalizeBuilder(KeyParamsHelper.prepareBuilder(KeyParamsHelper.newBuilder().setBlockModes("CBC").setEncryptionPaddings("PKCS7Padding"))).build());
            secretKey = instance.generateKey();
            Intrinsics.checkNotNullExpressionValue(secretKey, "getInstance(ALGORITHM).a\u2026)\n        }.generateKey()");
        } else {
            // fixed fallback key for devices without keystore key generation
            byte[] bytes = "YOUR_16BYTE_KEY!".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            // This key is rebuilt on every call and is never stored in the keystore.
            secretKey = new SecretKeySpec(bytes, "AES");
        }
        return secretKey;
    }

    public static String encrypt(String text) {
        try {
            Intrinsics.checkNotNullParameter(text, "text");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 1 is ENCRYPT_MODE. With no IV supplied the cipher picks one, and it is read
            // back so that decrypt can reuse it.
            instance.init(1, getOrCreateSecretKey());
            byte[] iv = instance.getIV();
            String encodeToString = Base64.encodeToString(iv, 2);
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            String encodeToString2 = Base64.encodeToString(instance.doFinal(bytes), 2);
            // Flag 2 is NO_WRAP, so neither part contains line breaks. "]" is outside the Base64
            // alphabet, which keeps the separator unambiguous.
            return encodeToString + "]" + encodeToString2;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static String decrypt(String cipherText) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Intrinsics.checkNotNullParameter(cipherText, "cipherText");
        Regex separator = new Regex("]");
        StringsKt.requireNonNegativeLimit(2);
        Matcher matcher = separator.toPattern().matcher(cipherText);
        List parts;
        // split into at most two parts: IV and encrypted data
        if (matcher.find()) {
            ArrayList partList = new ArrayList(2);
            int start = 0;
            do {
                partList.add(cipherText.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (partList.size() != 1 && matcher.find());
            // Everything after the first "]" becomes the second part, so "AAAA]BB]CC" splits into
            // "AAAA" and "BB]CC".
            partList.add(cipherText.subSequence(start, cipherText.length()).toString());
            parts = partList;
        } else {
            parts = CollectionsKt.listOf(cipherText.toString());
        }
        // A string with no separator yields a single part and ends in IllegalStateException.
        if (parts.size() == 2) {
            byte[] decode = Base64.decode((String) parts.get(0), 2);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 2 is DECRYPT_MODE. The IV must be the one written by encrypt and the key the
            // same one used there, or the plaintext is not recovered.
            instance.init(2, getOrCreateSecretKey(), new IvParameterSpec(decode));
            byte[] doFinal = instance.doFinal(Base64.decode((String) parts.get(1), 2));
            Intrinsics.checkNotNullExpressionValue(doFinal, "cipher.doFinal(Base64.de\u2026plit[1], Base64.NO_WRAP))");
            return new String(doFinal, Charsets.UTF_8);
        }
        throw new IllegalStateException("Bad encrypted string");
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
