package app.webview;

/**
 * Marks the fragment component that injects WebFragment (its Hilt base fills the fields from the
 * component's providers).
 */
public interface WebFragmentInjector {
}
