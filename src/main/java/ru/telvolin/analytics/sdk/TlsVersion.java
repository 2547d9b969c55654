/*
 * TLS versions whose string form turns the underscore into a dot, so TLSv1_2 prints as TLSv1.2.
 */
package ru.telvolin.analytics.sdk;

public enum TlsVersion {
    TLSv1_1,
    TLSv1_2;

    @Override
    public final String toString() {
        return name().replace("_", ".");
    }
}
