package headers;

/**
 * The auth, network and onboarding binding modules; the bindings are the component's provider
 * cases.
 */
public final class AuthModule {
}
