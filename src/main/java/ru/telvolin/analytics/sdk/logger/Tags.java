package ru.telvolin.analytics.sdk.logger;

/**
 * Log messages tags. Allows you to filter messages by type.
 */
public final class Tags {
    /**
     * This is the only instance, because the constructor is private. Every tag is a static
     * constant.
     */
    public static final Tags INSTANCE = new Tags();

    private Tags() {

    }
    /**
     * May by used as common tag in debugging process.
     */
    public static final String MTS_ANALYTICS = "MTS_ANALYTICS";

    /**
     * Each tag names one area, so log output can be filtered per component.
     */
    public static final String NETWORK = "NETWORK";
    public static final String CRASHES = "CRASHES";
    public static final String SESSION = "SESSION";
    public static final String TRACKER = "TRACKER";
    public static final String EMITTER = "EMITTER";
    public static final String AUTO_DATA = "AUTO_DATA";
    public static final String EVENTS_CACHE = "EVENTS_CACHE";
    public static final String ERRORS_CACHE = "ERRORS_CACHE";

    public static final String LOCATION = "LOCATION";
}
