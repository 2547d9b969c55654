package dao;

/**
 * The DAO of the internal analytics events table; EventSyncer's functions run its queries.
 */
public interface EventDatabase {
}
