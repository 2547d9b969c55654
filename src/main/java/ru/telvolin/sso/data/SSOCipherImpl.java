/*
 * SSOCipher backed by KeyStoreCipher. Encryption passes straight through, while decryption turns
 * any exception into a null result after logging it.
 */
package ru.telvolin.sso.data;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.account.StringBuilders;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;
import ru.telvolin.sso.network.tls.TLSProvider;
import ru.telvolin.sso.utils.KeyStoreCipher;

public final class SSOCipherImpl implements SSOCipher {

  @Override
  public String encrypt(String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    return KeyStoreCipher.encrypt(text);
  }

  @Override
  public String decrypt(String cipherText) {
    Intrinsics.checkNotNullParameter(cipherText, "cipherText");
    String str = null;
    try {
      // Any exception here leaves str as null, so callers must expect null from decrypt even
      // though its input is non-null.
      String bytes = KeyStoreCipher.decrypt(cipherText);
      str = bytes;
    } catch (Exception e) {
      TLSProvider provider = SSOServiceLocator.tlsProvider;
      SSOLogger logger = SSOServiceLocator.getLogger();
      // Logging is skipped when no logger is registered, and the error is then swallowed without a
      // trace.
      if (logger != null) {
        logger.log(new SSOLog.Error(StringBuilders.createBuilder("[SSOCipher] Error on decrypt cipher text: ").append(e.getMessage()).toString(), SSOLogCategory.SYSTEM, e));
      }
    }
    return str;
  }
}
