package app.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Set;

import ru.telvolin.installer.apps.app.MainActivity;

public abstract class BaseActivity extends ui.BaseActivity implements q7.b_2 {
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public BaseActivity() {
		// The listener takes a MainActivity, so constructing any other subclass throws
		// ClassCastException.
		addOnContextAvailableListener(new ContextAvailableListener((MainActivity) this));
	}

	@Override
	public final Object a() {
		// Double-checked locking. The field is volatile so that a thread skipping the lock still
		// sees a fully constructed manager.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Builds a new wrapper factory on every call, around the default factory and the
		// component's view model keys.
		ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
		Object entryPoint = (o7.a_2) x4.b_2.b0(o7.a_2.class, this);
		o7.c_2 component = ((ViewModelComponentBuilder) entryPoint).viewModelComponent();

		defaultFactory.getClass();

		n7.a_2 factoryDefaults = component.b;
		Set hiltViewModelKeys = component.a;

		return new o7.h_2(hiltViewModelKeys, defaultFactory, factoryDefaults);
	}
}
