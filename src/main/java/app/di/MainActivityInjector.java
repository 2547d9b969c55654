package app.di;

/**
 * Marks the activity component that injects MainActivity (ContextAvailableListener fills its
 * fields).
 */
public interface MainActivityInjector {
}
