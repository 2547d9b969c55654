package confirmation;

/**
 * ConfirmationDialogFragment's companion; it holds nothing.
 */
public final class ConfirmationDialogFragmentCompanion {
}
