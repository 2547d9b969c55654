package apiconfig;

/**
 * The API key setting that ApiKeyInterceptor is built with.
 */
public final class GetApiKey {
}
