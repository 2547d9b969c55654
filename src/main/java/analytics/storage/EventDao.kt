package analytics.storage

/** The source the device-specific start events are reported through (graph id 20: EventDaoHolder). */
interface EventDao
