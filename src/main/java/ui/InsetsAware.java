package ui;

/**
 * Marks a fragment that MainActivity hands the window insets to (a BaseInsetsFragment).
 */
public interface InsetsAware {
}
