package ru.telvolin.sso.data.filters;

/**
 * Tells whether an app's SSO provider answers.
 */
public interface PackageValidator {
    boolean isProviderAvailable(String packageName);
}
