package app.di;

import android.view.View;

import app.ui.folder.FolderIconLayoutInjector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Builds the view component that views hosted by the activity (FolderIconLayout) ask Hilt for; no
 * such view has injected fields.
 */
public final class ViewCBuilder implements ViewComponentBuilder {
    public View view;

    @Override
    public ViewComponentBuilder view(View view) {
        this.view = view;
        return this;
    }

    @Override
    public ViewComponent build() {
        return new ViewComponentImpl();
    }

    public static final class ViewComponentImpl implements ViewComponent, FolderIconLayoutInjector {
    }
}
