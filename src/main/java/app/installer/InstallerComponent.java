package app.installer;

/**
 * Marks the fragment component that injects InstallerFragment (its Hilt base fills the fields from the
 * component's providers).
 */
public interface InstallerComponent {
}
