package headers;

/**
 * The navigation, analytics-client and image binding modules; the bindings are the component's
 * provider cases.
 */
public final class NavigationModule {
}
