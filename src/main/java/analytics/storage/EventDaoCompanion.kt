package analytics.storage

/** EventDaoHolder's companion; it holds nothing. */
class EventDaoCompanion
