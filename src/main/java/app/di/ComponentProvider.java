/*
 * Creates the application-wide AppComponent from the stored application context and a fixed set of
 * modules.
 */
package app.di;

import android.content.Context;

import app.holder.CompanionHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import headers.AppModule;
import headers.AuthModule;
import headers.NavigationModule;

/**
 * Builds the application component (the singleton component) for the given application.
 */
public final class ComponentProvider {
    public final Context application;

    public ComponentProvider(Context application) {
        this.application = application;
    }

    /**
     * Each call makes a new component with new module instances. The caller has to keep the result
     * if it wants one shared graph.
     */
    public AppComponent build() {
        // The eleven arguments follow the AppComponent constructor's positional order. AppModule
        // is built with arguments 0, 1 and 2. NavigationModule and AuthModule are each built three
        // times.
        return new AppComponent(new AppModule(0), new AppModule(1), new ApplicationContextModule(application), new AuthModule(),
                new AppModule(2), new NavigationModule(), new NavigationModule(), new CompanionHolder(), new NavigationModule(),
                new AuthModule(), new AuthModule());
    }
}
