package app.onboarding;

/**
 * Marks the fragment component that injects StartFragment (its Hilt base fills the fields from the
 * component's providers).
 */
public interface StartFragment_GeneratedInjector {
}
