/*
 * Supplies MainActivity's Hilt activity component and view-model factory. The constructor
 * registers a ContextAvailableListener that injects the activity once a context exists.
 * generatedComponent lazily creates one ActivityComponentManager per activity.
 * getDefaultViewModelProviderFactory passes the superclass factory to Hilt's
 * DefaultViewModelFactories.
 */
package app.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import ru.telvolin.installer.apps.app.MainActivity;

public abstract class BaseActivity extends app.ui2.BaseActivity implements GeneratedComponentManager<Object> {
	public volatile ActivityComponentManager componentManager;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public BaseActivity() {
		// Because of this cast, every subclass must be a MainActivity; any other subclass throws
		// ClassCastException during construction.
		addOnContextAvailableListener(new ContextAvailableListener((MainActivity) this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking. The volatile field and the lock ensure a single manager when
		// threads race, and the second null check inside the lock catches a manager created while
		// this thread was waiting.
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
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
