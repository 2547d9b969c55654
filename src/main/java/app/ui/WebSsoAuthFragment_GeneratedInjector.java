package app.ui;

/**
 * Marks the fragment component that injects WebSsoAuthFragment (its Hilt base fills the fields from the
 * component's providers).
 */
public interface WebSsoAuthFragment_GeneratedInjector {
}
