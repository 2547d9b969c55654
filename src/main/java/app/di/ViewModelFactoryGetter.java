/*
 * A no-argument Kotlin function object that returns the given activity's default
 * ViewModelProvider.Factory, fetched again on each invoke(). For an activity deriving from
 * BaseActivity, that is the factory Hilt wraps.
 */
package app.di;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class ViewModelFactoryGetter extends Lambda implements Function0 {
	public final ComponentActivity activityComponent;

	public ViewModelFactoryGetter(ComponentActivity activityComponent) {
		super(0);

		this.activityComponent = activityComponent;
	}

	@Override
	public final Object invoke() {
		ViewModelProvider.Factory factory = activityComponent.getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
		return factory;
	}
}
