package headers;

/**
 * The app's binding modules (application, activity and context bindings), one class for the
 * several module instances the component holds; kind tells them apart. The bindings themselves
 * are the component's provider cases.
 */
public final class AppModule {
    public final int kind;

    public AppModule(int kind) {
        this.kind = kind;
    }
}
