/*
 * An Application that, in the app's main process only, fills its injected fields from a generated
 * component, starts analytics on a background coroutine and plants a logging tree.
 * ComponentProvider builds the component and hands it to ApplicationComponentManager;
 * injectDependencies casts it to AppComponent and wraps its providers in lazies. The order in
 * onCreate matters: the lateinit fields are read by the analytics launch and by Timber.plant, so
 * injection must come first. getWorkManagerConfiguration also reads workerFactory, so it expects
 * injection to have run.
 */
package ru.telvolin.installer.apps.app

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.di.AnalyticsInitializer
import app.di.AppComponent
import app.di.ComponentProvider
import com.google.android.gms.common.util.ProcessUtils
import dagger.Lazy
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.DoubleCheck
import javax.inject.Inject
import startup.AnalyticsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class App : Application(), Configuration.Provider, GeneratedComponentManager<Any> {

    /**
     * Runs on Dispatchers.Default, so analytics start-up stays off the main thread, and this scope
     * is never cancelled here.
     */
    private val applicationScope = CoroutineScope(Dispatchers.Default)
    /**
     * Guard that keeps injection to at most one run, even if injectDependencies is called again.
     */
    private var initialized = false

    private val componentManager = ApplicationComponentManager {
        ComponentProvider(this).build()
    }

    /**
     * Дерево для логирования
     */
    @Inject
    lateinit var loggingTree: Lazy<Timber.Tree>

    /**
     * Аналитика, которую стартует [AnalyticsInitializer]
     */
    @Inject
    lateinit var initializeAnalytics: Lazy<AnalyticsHolder>

    /**
     * Фабрика воркеров для WorkManager
     */
    @Inject
    lateinit var workerFactory: Lazy<HiltWorkerFactory>

    override fun onCreate() {
        when {
            // Other processes of the same app have a different process name than the package name,
            // so they return before injection, analytics start-up and logging setup.
            packageName != ProcessUtils.getMyProcessName() -> {
                // Only the main process is initialized
                return
            }
            else -> injectDependencies()
        }

       // The launch does not block onCreate, and invoke receives the launched coroutine's own
       // scope.
       applicationScope.launch { AnalyticsInitializer(this@App, null).invoke(this, null)
       }
        // get() creates the tree at this point; this needs loggingTree to have been set by
        // injectDependencies.
        Timber.plant(loggingTree.get())
    }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    /**
     * WorkManager builds the analytics workers through the app's worker factory.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory.get()).build()

    /**
     * Инит всех зависимостей которые тут нужны
     */
    private fun injectDependencies() {
        if (!initialized) {
            initialized = true
            with(generatedComponent() as AppComponent) {
                // DoubleCheck.lazy wraps each component provider, so each value is created on its
                // first get() and then reused.
                this@App.let { application ->
                    application.loggingTree = DoubleCheck.lazy(contextStore) as Lazy<Timber.Tree>

                    application.initializeAnalytics = DoubleCheck.lazy(analyticsHolder) as Lazy<AnalyticsHolder>
                    application.workerFactory = DoubleCheck.lazy(this.workerFactory) as Lazy<HiltWorkerFactory>
                }
            }
        }
        // super.onCreate() is called here, after the fields are set, and also on a repeat call
        // that skips injection.
        super.onCreate()
    }

}
