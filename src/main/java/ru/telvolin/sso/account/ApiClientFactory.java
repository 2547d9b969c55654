/*
 * Creates the ItemSource behind getApiService on the shared HttpUrlTransport, so API requests use
 * the locator's single HTTP client and the TLS setup it was built with.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.data.api.ApiItemSource;

public final class ApiClientFactory extends Lambda<ApiItemSource> implements Function0<ApiItemSource> {
    public static final ApiClientFactory INSTANCE = new ApiClientFactory();

    public ApiClientFactory() {
        super(0);
    }

    @Override
    public final ApiItemSource invoke() {
        return new ApiItemSource(SSOServiceLocator.getHttpClient());
    }
}
