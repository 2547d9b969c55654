package app.webview;

/**
 * Companion of WebFragment; it holds nothing.
 */
public final class WebFragmentCompanion {
}
