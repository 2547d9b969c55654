/*
 * Empty EventDao implementation whose only member is a static EventDaoCompanion instance.
 */
package analytics.storage;

public final class EventDaoHolder implements EventDao {
    public static final EventDaoCompanion Companion = new EventDaoCompanion();
}
