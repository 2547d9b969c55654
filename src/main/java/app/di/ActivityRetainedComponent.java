/*
 * Holds the activity-retained bindings. Each field is a provider that runs the SwitchingProvider
 * case matching the index it was built with, and that case reaches into this component and the
 * shared AppComponent for its dependencies. Bindings other than view models are wrapped in
 * DoubleCheck, so each is built at most once per instance of this component and then shared by
 * every view model created from it. The four view-model providers stay unwrapped, so each get()
 * builds a new view model, and getHiltViewModelMap hands exactly those four to Hilt. No provider
 * is called during construction, so every field is set before the first lookup.
 */
package app.di;

import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

final public class ActivityRetainedComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
	public final AppComponent appComponent;

	public Provider partnerFlowRepository;
	public Provider partnerFlowPassedCache;
	public Provider withoutAuthCache;
	public Provider authRepositoryHolder;
	public SwitchingProvider confirmationViewModel;
	public Provider appConfigRepository;
	public Provider downloadStatusChecker;
	public Provider installerStore;
	public Provider wasInstallerClosedCache;
	public Provider firstOpenTimeCache;
	public Provider firstOpenTimeStore;
	public Provider getInstallerContentUseCase;
	public Provider openConfirmationUseCase;
	public SwitchingProvider installerViewModel;
	public Provider insetsCache;
	public Provider insetsRepository;
	public Provider installerNavigator;
	public Provider sessionRepositoryHolder;
	public Provider confirmationNavigator;
	public Provider enterCodeRouter;
	public Provider isAuthorizedCache;
	public Provider isAuthorizedUseCase;
	public Provider screenRouter;
	public SwitchingProvider mainViewModel;
	public SwitchingProvider webSsoAuthViewModel;

	/**
	 * Each index here must match a case number in SwitchingProvider.get(). For example,
	 * partnerFlowRepository gets 2, so its get() runs case 2, which in turn pulls
	 * partnerFlowPassedCache (3) and withoutAuthCache (4) from this component. An index with no
	 * case throws AssertionError on the first get(), not during construction.
	 */
	public ActivityRetainedComponent(AppComponent appComponent, ActivityComponentImpl activityComponentImpl) {
		this.appComponent = appComponent;
		this.partnerFlowPassedCache = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 3));
		this.withoutAuthCache = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 4));
		this.partnerFlowRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 2));
		this.authRepositoryHolder = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 1));
		this.confirmationViewModel = new SwitchingProvider(appComponent, this, 0);

		this.appConfigRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 7));
		this.downloadStatusChecker = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 8));
		// Case 5 reads installerStore (6) twice, and DoubleCheck makes both reads return the same
		// InstallerStoreImpl.
		this.installerStore = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 6));
		this.wasInstallerClosedCache = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 9));
		this.firstOpenTimeCache = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 11));
		this.firstOpenTimeStore = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 10));
		this.getInstallerContentUseCase = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 12));
		this.openConfirmationUseCase = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 13));
		this.installerViewModel = new SwitchingProvider(appComponent, this, 5);

		this.insetsCache = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 16));
		this.insetsRepository = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 15));
		this.installerNavigator = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 18));
		this.sessionRepositoryHolder = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 19));
		this.confirmationNavigator = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 20));
		this.enterCodeRouter = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 21));
		this.isAuthorizedCache = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 23));
		this.isAuthorizedUseCase = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 22));
		// mainViewModel (14) and webSsoAuthViewModel (24) share screenRouter (17), so both view
		// models from one component see the same ScreenRouter.
		this.screenRouter = DoubleCheck.provider(new SwitchingProvider(appComponent, this, 17));
		this.mainViewModel = new SwitchingProvider(appComponent, this, 14);
		this.webSsoAuthViewModel = new SwitchingProvider(appComponent, this, 24);
	}

	/**
	 * The four view models by class name, each mapped to its bare provider.
	 */
	@Override
	public final Map getHiltViewModelMap() {
		// A new map is built on every call. Each key must equal the view model's fully qualified
		// class name exactly, so moving or renaming one of those classes means changing its key
		// here.
		return MapBuilder.newMapBuilder(4)
				.put("ru.welrovan.installer.presentation.confirmation.ConfirmationViewModel", confirmationViewModel)
				.put("ru.welrovan.installer.presentation.InstallerViewModel", installerViewModel)
				.put("ru.telvolin.installer.apps.app.MainViewModel", mainViewModel)
				.put("ru.welrovan.auth.presentation.WebSSOAuthViewModel", webSsoAuthViewModel)
				.build();
	}
}
