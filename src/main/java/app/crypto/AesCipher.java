/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, using the UTF-8 bytes of
 * the key string directly as the key. Ciphertext is passed around as Base64 text. Both methods log
 * any failure and return null instead of throwing.
 */
package app.crypto;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import logging.Logger2;

public final class AesCipher {
    public static String encrypt(String value, String key) {
        try {
            Charset UTF8 = Charsets.UTF_8;
            // The key must be 16, 24 or 32 bytes long; any other length makes init throw, which
            // lands in the catch and returns null.
            byte[] bytesOfKey = key.getBytes(UTF8);
            byte[] bytesOfMessage = value.getBytes(UTF8);

            SecretKeySpec keySpec = new SecretKeySpec(bytesOfKey, "AES");

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(1, keySpec);
            byte[] cipherText = cipher.doFinal(bytesOfMessage);

            String encoded = Base64.encodeToString(cipherText, 0);

            // Base64 flag 0 inserts newlines, so they are stripped to keep the result on one line;
            // e.g. a 5-byte message pads to 16 bytes and encodes to 24 characters.
            String result = encoded == null ? null : StringsKt.replace(encoded, "\n", "", false);
            return result;
        } catch (Exception e) {
            String value2 = "Error when encrypt message with error " + e;
            Logger2.INSTANCE.error(value2);
            return null;
        }
    }

    public static String decrypt(String message, String key) {
        try {
            Charset UTF8 = Charsets.UTF_8;
            byte[] bytesOfKey = key.getBytes(UTF8);

            SecretKeySpec keySpec = new SecretKeySpec(bytesOfKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

            cipher.init(2, keySpec);

            byte[] decrypted = cipher.doFinal(Base64.decode(message, 0));
            String decryptedStr = new String(decrypted, UTF8);

            return decryptedStr;
        } catch (Exception e) {
            String value2 = "Error when encrypt message with error " + e;
            Logger2.INSTANCE.error(value2);
            return null;
        }
    }
}
