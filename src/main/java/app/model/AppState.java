package app.model;

/**
 * Where an app of the installer list stands. The order matters: the screen acts on the lowest
 * ordinal of a group, and the main button shows the lowest ordinal of the whole list.
 */
public enum AppState {
    NOT_LOADED,
    DOWNLOADING,
    DOWNLOADED,
    INSTALLED,
    UPDATE_AVAILABLE,
    UPDATE_DOWNLOADED,
    UPDATING
}
