package entercode;

/**
 * Marks the fragment component that injects EnterCodeFragment (its Hilt base fills the fields from the
 * component's providers).
 */
public interface EnterCodeComponent {
}
