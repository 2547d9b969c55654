/*
 * Injects MainActivity's navigation fields the first time a context becomes available. It marks
 * the activity injected, fetches its generated component, and copies the navigator and navigator
 * holder from the AppComponent that the component exposes.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

import dagger.internal.DoubleCheck;

import ru.telvolin.installer.apps.app.MainActivity;

final public class ContextAvailableListener implements OnContextAvailableListener {
	public final BaseActivity activity;

	public ContextAvailableListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void onContextAvailable(Context context) {
		BaseActivity baseActivity = this.activity;
		// The injected flag turns later context callbacks into no-ops, so the fields are set only
		// once per activity.
		if (baseActivity.injected) {
			return;
		}
		baseActivity.injected = true;
		MainActivityInjector injector = (MainActivityInjector) baseActivity.generatedComponent();

		MainActivity mainActivity = (MainActivity) baseActivity;
		// The component must be both a MainActivityInjector and a ViewModelComponentBuilder;
		// otherwise these casts throw ClassCastException.
		AppComponent appComponent = ((ViewModelComponentBuilder) injector).appComponent;
		DoubleCheck.lazy(appComponent.router);
		mainActivity.navigator = (Navigator) appComponent.navigator.get();
		mainActivity.navigatorHolder = (NavigatorHolder) appComponent.navigatorHolder.get();
	}
}
