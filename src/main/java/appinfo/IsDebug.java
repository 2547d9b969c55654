package appinfo;

/**
 * Whether this is a debug build; the logging tree's binding asks for it.
 */
public final class IsDebug {
}
