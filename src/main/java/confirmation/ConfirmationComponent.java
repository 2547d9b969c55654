package confirmation;

/**
 * Marks the fragment component that injects ConfirmationDialogFragment (its Hilt base fills the fields from the
 * component's providers).
 */
public interface ConfirmationComponent {
}
