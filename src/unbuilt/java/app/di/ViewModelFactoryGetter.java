package app.di;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Looks the factory up on each invoke() instead of capturing it at construction. For a
 * BaseActivity this means a newly built wrapper on every call.
 */
final public class ViewModelFactoryGetter extends h8.o implements Function0 {
	public final ComponentActivity activityComponent;

	public ViewModelFactoryGetter(ComponentActivity activityComponent) {
		super(0);

		this.activityComponent = activityComponent;
	}

	@Override
	public final Object invoke() {
		ViewModelProvider.Factory factory = activityComponent.getDefaultViewModelProviderFactory();
		h8.n_2.e(factory, "defaultViewModelProviderFactory");
		return factory;
	}
}
