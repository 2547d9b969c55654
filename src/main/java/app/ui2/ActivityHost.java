package app.ui2;

/**
 * Marks the activity hosting the app's screens (MainActivity), whose view model holds the insets.
 */
public interface ActivityHost {
}
