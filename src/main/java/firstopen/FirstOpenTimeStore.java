package firstopen;

/**
 * The app's first-open state, as the router, MainActivity and the installer see it (OpenState).
 */
public interface FirstOpenTimeStore {
}
