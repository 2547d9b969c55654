/*
 * Hands a list of events to the emitter's common repository for storage.
 */
package ru.telvolin.analytics.sdk

/**
 * Передает события в репозиторий
 */
private suspend fun sendEventsDispatch(
    emitter: EmitterEventControllerImpl,
    events: List<EmitterEvent>
) {
    emitter.commonEventsRepository.store(events)
}
