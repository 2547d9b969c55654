package mapping;

/**
 * Maps the app's analytics events to the carrier SDK's events (MtsTracker holds one and does the
 * mapping of the installer events itself).
 */
public interface AnalyticsEventMapper {
}
