/*
 * Checked exception for an auth form failure that keeps the description and the failing URL apart
 * and joins both into the message.
 */
package ru.telvolin.sso.data;

import kotlin.jvm.internal.Intrinsics;

public final class AuthFormException extends Exception {

    private final String description;
    private final String failingUrl;

    public final String getDescription() {
        return this.description;
    }

    public final String getFailingUrl() {
        return this.failingUrl;
    }

    public AuthFormException(String description, String failingUrl) {
        // The message is built before the null check. A null failingUrl appears as the text
        // "null", for example "timeout, failingUrl: null".
        super((new StringBuilder()).append(description).append(", failingUrl: ").append(failingUrl).toString());
        Intrinsics.checkNotNullParameter(description, "description");
        this.description = description;
        this.failingUrl = failingUrl;
    }
}
