/*
 * Builds the HttpLogWriter behind getLogWriter from a string resource read through the locator's
 * context.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.R;
import ru.telvolin.sso.logger.writer.HttpLogWriter;
import ru.telvolin.sso.utils.SsoUtilsKt;

public final class SecretLogWriterFactory extends Lambda<HttpLogWriter> implements Function0<HttpLogWriter> {
    public static final SecretLogWriterFactory INSTANCE = new SecretLogWriterFactory();

    public SecretLogWriterFactory() {
        super(0);
    }

    @Override
    public final HttpLogWriter invoke() {
        String secret = SSOServiceLocator.getAppContext().getString(R.string.sdk_sso_log_secret);
        // Throws if the resource lookup returns null; the text then goes through decodeBase64, and
        // only the result reaches the writer.
        Intrinsics.checkNotNullExpressionValue(secret, "requireContext().getStri…tring.sdk_sso_log_secret)");
        return new HttpLogWriter(SsoUtilsKt.decodeBase64(secret));
    }
}
