package ru.telvolin.installer.apps.app

import android.app.Application
import androidx.work.c_2
import app.di.AnalyticsInitializer
import app.di.AppComponent
import app.di.ComponentProvider
import caching.CachedLazy
import com.google.android.gms.common.util.ProcessUtils
import components.GeneratedComponentOwner
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import inject.LazyProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class App : Application(), c_2, GeneratedComponentOwner {

    private val applicationScope = CoroutineScope(Dispatchers.Default)
    private var initialized = false

    private val componentManager = ApplicationComponentManager {
        ComponentProvider(this)
    }

    /**
     * Дерево для логирования
     */
    @Inject
    lateinit var loggingTree: LazyProvider<Timber.Tree>

    @Inject
    lateinit var secondaryLoggingTree: LazyProvider<Timber.Tree>

    @Inject
    lateinit var tertiaryLoggingTree: LazyProvider<Timber.Tree>

    override fun onCreate() {
        when {
            // Other processes return before injection, so the lateinit trees and the analytics
            // launch are reached only in the main process.
            packageName != ProcessUtils.getMyProcessName() -> {
                // Only the main process is initialized
                return
            }
            else -> injectDependencies()
        }

       // Runs on a Default-dispatcher coroutine, off the main thread and concurrently with the
       // rest of onCreate.
       applicationScope.launch { AnalyticsInitializer(this@App)
       }
        // loggingTree is assigned in injectDependencies; reaching here without it would throw on
        // the lateinit access.
        Timber.plant(loggingTree.get())
    }

    override fun generatedComponent(): Any {
        return componentManager.generatedComponent()
    }

    /**
     * Инит всех зависимостей которые тут нужны
     */
    private fun injectDependencies() {
        if (!initialized) {
            // The flag is set first, so a repeated call skips injection.
            initialized = true
            with(generatedComponent() as AppComponent) {
                this@App.let { application ->
                    application.loggingTree = CachedLazy.of(contextStore)

                    application.secondaryLoggingTree = CachedLazy.of(secondaryLoggingTreeProvider)
                    application.tertiaryLoggingTree = CachedLazy.of(webSsoFactory)
                }
            }
        }
        super.onCreate()
    }

}
