/*
 * Splits building the key spec into three steps the caller chains: newBuilder, then
 * prepareBuilder, then finalizeBuilder, each returning the builder it made or was given.
 */
package crypto;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/**
 * Builds the key spec of the SSO SDK's AndroidKeyStore key "sso_secret" (API 23+).
 */
public final class KeyParamsHelper {
    private KeyParamsHelper() {
    }

    public static KeyGenParameterSpec.Builder newBuilder() {
        return new KeyGenParameterSpec.Builder("sso_secret", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    public static KeyGenParameterSpec.Builder prepareBuilder(KeyGenParameterSpec.Builder builder) {
        // With randomized encryption required, encryption must use a fresh IV each time.
        return builder.setRandomizedEncryptionRequired(true);
    }

    public static KeyGenParameterSpec.Builder finalizeBuilder(KeyGenParameterSpec.Builder builder) {
        return builder.setUserAuthenticationRequired(false);
    }
}
