/*
 * Runs one suspending step: a fixed delay call of 10 on the view model's analytics send scheduler.
 */
package app.di

import ru.telvolin.installer.apps.app.MainViewModel

class InitDelayTask(
    private val viewModel: MainViewModel,
) {

    suspend fun execute() {
        viewModel.scheduleSendInternalAnalyticsEvents.delay(10L, true)
    }
}
