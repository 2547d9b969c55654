package app.di;

import android.content.Context;

import navigation.Navigator;
import ru.telvolin.installer.apps.app.MainActivity;

final public class ContextAvailableListener implements b.b_2 {
	public final BaseActivity activity;

	public ContextAvailableListener(MainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final void a(Context context) {
		BaseActivity baseActivity = this.activity;
		// The injected flag makes injection run at most once per activity, even if the
		// context-available callback fires again.
		if (baseActivity.injected) {
			return;
		}
		baseActivity.injected = true;
		// The component must be both a MainActivityInjector and a ViewModelComponentBuilder, or
		// one of these casts throws.
		MainActivityInjector injector = (MainActivityInjector) baseActivity.a();

		MainActivity mainActivity = (MainActivity) baseActivity;
		AppComponent appComponent = ((ViewModelComponentBuilder) injector).appComponent;
		r7.a_2.a(appComponent.router);
		mainActivity.navigator = (Navigator) appComponent.navigator.get();
		mainActivity.navigatorHolder = (e3.e_2) appComponent.navigatorHolder.get();
	}
}
