package app.di;

import util.TextUtils;

/**
 * Holds the retained-scope providers. Each field's id selects a case in SwitchingProvider.get.
 */
final public class ActivityRetainedComponent implements o7.g_2, q7.a_2 {
	public final AppComponent appComponent;

	public s7.a_2 partnerFlowRepository;
	public s7.a_2 partnerFlowPassedCache;
	public s7.a_2 withoutAuthCache;
	public s7.a_2 authRepositoryHolder;
	public SwitchingProvider confirmationViewModel;
	public s7.a_2 appConfigRepository;
	public s7.a_2 downloadStatusChecker;
	public s7.a_2 installerStore;
	public s7.a_2 wasInstallerClosedCache;
	public s7.a_2 firstOpenTimeCache;
	public s7.a_2 firstOpenTimeStore;
	public s7.a_2 getInstallerContentUseCase;
	public s7.a_2 openConfirmationUseCase;
	public SwitchingProvider installerViewModel;
	public s7.a_2 insetsCache;
	public s7.a_2 insetsRepository;
	public s7.a_2 installerNavigator;
	public s7.a_2 sessionRepositoryHolder;
	public s7.a_2 confirmationNavigator;
	public s7.a_2 enterCodeRouter;
	public s7.a_2 isAuthorizedCache;
	public s7.a_2 isAuthorizedUseCase;
	public s7.a_2 screenRouter;
	public SwitchingProvider mainViewModel;
	public SwitchingProvider webSsoAuthViewModel;

	public ActivityRetainedComponent(AppComponent appComponent, ActivityComponentImpl activityComponentImpl) {
		this.appComponent = appComponent;
		// Assignment order need not follow dependencies, because nothing is resolved here. For
		// example, partnerFlowRepository (id 2) reads partnerFlowPassedCache and withoutAuthCache
		// only when its get() runs.
		this.partnerFlowPassedCache = TextUtils.provider(appComponent, this, 3);
		this.withoutAuthCache = TextUtils.provider(appComponent, this, 4);
		this.partnerFlowRepository = TextUtils.provider(appComponent, this, 2);
		this.authRepositoryHolder = TextUtils.provider(appComponent, this, 1);
		// The four view model entries are bare SwitchingProviders, not passed through
		// TextUtils.provider, so each get() on them constructs a new view model.
		this.confirmationViewModel = new SwitchingProvider(appComponent, this, 0);

		this.appConfigRepository = TextUtils.provider(appComponent, this, 7);
		this.downloadStatusChecker = TextUtils.provider(appComponent, this, 8);
		this.installerStore = TextUtils.provider(appComponent, this, 6);
		this.wasInstallerClosedCache = TextUtils.provider(appComponent, this, 9);
		this.firstOpenTimeCache = TextUtils.provider(appComponent, this, 11);
		this.firstOpenTimeStore = TextUtils.provider(appComponent, this, 10);
		this.getInstallerContentUseCase = TextUtils.provider(appComponent, this, 12);
		this.openConfirmationUseCase = TextUtils.provider(appComponent, this, 13);
		this.installerViewModel = new SwitchingProvider(appComponent, this, 5);

		this.insetsCache = TextUtils.provider(appComponent, this, 16);
		this.insetsRepository = TextUtils.provider(appComponent, this, 15);
		this.installerNavigator = TextUtils.provider(appComponent, this, 18);
		this.sessionRepositoryHolder = TextUtils.provider(appComponent, this, 19);
		this.confirmationNavigator = TextUtils.provider(appComponent, this, 20);
		this.enterCodeRouter = TextUtils.provider(appComponent, this, 21);
		this.isAuthorizedCache = TextUtils.provider(appComponent, this, 23);
		this.isAuthorizedUseCase = TextUtils.provider(appComponent, this, 22);
		// screenRouter uses id 17, which builds its value through InstallerFactory.create.
		this.screenRouter = TextUtils.provider(appComponent, this, 17);
		this.mainViewModel = new SwitchingProvider(appComponent, this, 14);
		this.webSsoAuthViewModel = new SwitchingProvider(appComponent, this, 24);
	}
}
