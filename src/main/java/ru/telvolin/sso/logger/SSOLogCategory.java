/*
 * Log categories, each paired with a lowercase label. toString returns that label instead of the
 * constant name, so concatenating HTTP_CLIENT yields "http".
 */
package ru.telvolin.sso.logger;

public enum SSOLogCategory {
    WEBVIEW("webview"),
    HTTP_CLIENT("http"),
    USER("user"),
    SEAMLESS("seamless"),
    ACCOUNT_MANAGER("account_manager"),
    SYSTEM("system");

    private final String category;

    SSOLogCategory(String category) {
        this.category = category;
    }

    public final String getCategory() {
        return category;
    }

    @Override
    public String toString() {
        return category;
    }
}
