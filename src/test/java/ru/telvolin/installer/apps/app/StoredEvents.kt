@file:JvmName("StoredEvents")

package ru.telvolin.installer.apps.app

import analytics.storage.EventSyncer
import app.analytics4.AnalyticsEvent
import app.di.AppComponent
import kotlinx.coroutines.runBlocking

/** Stores an analytics event in the app's internal analytics store (Room), where it waits to be sent. */
fun storeEvent(component: AppComponent) {
    runBlocking {
        (component.internalAnalyticsSystemEventsRepository.get() as EventSyncer)
            .processEvent(AnalyticsEvent(0, "app_open", "{}", 1_000L)).getOrThrow()
    }
}
