package ru.telvolin.analytics.sdk

/** Stored row of common_events as the emitter's event. */
internal fun CommonEventEntity.mapToEvent(): EmitterEvent = EmitterEvent(event, eventId, attemptNumber, sending)

/** Emitter event as a common_events row. */
internal fun EmitterEvent.mapToStoredEvent(): CommonEventEntity = CommonEventEntity(event, eventId, attemptNumber, isSending)
