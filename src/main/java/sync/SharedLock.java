package sync;

/**
 * Monitor shared by the icon badge updates, so they run one after another.
 */
public final class SharedLock {
    public static final SharedLock INSTANCE = new SharedLock();

    private SharedLock() {
    }
}
