/*
 * Supplies the LogUploader from SSOServiceLocator as a no-argument function, so UploadLogsWorker
 * can hand the shared INSTANCE to a lazy holder.
 */
package ru.telvolin.sso.logger.worker;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.logger.services.LogUploader;

public final class LogUploaderProvider extends Lambda<LogUploader> implements Function0<LogUploader> {
    public static final LogUploaderProvider INSTANCE = new LogUploaderProvider();

    @Override
    public final LogUploader invoke() {
        return SSOServiceLocator.getLoggerServices();
    }

    public LogUploaderProvider() {
        super(0);
    }
}
