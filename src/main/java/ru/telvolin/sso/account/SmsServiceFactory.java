/*
 * Supplies getSmsService with the existing SmsConsentManager.INSTANCE rather than a new object, so
 * the Lazy only defers reading that singleton.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.sms.SmsConsentManager;

public final class SmsServiceFactory extends Lambda<SmsConsentManager> implements Function0<SmsConsentManager> {
    public static final SmsServiceFactory INSTANCE = new SmsServiceFactory();

    public SmsServiceFactory() {
        super(0);
    }

    @Override
    public final SmsConsentManager invoke() {
        return SmsConsentManager.INSTANCE;
    }
}
