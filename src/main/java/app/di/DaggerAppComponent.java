/*
 * Builds the application's object graph and uses it to inject screens. The Builder requires an
 * AppModule, and build() creates a component whose constructor sets up six cached providers: the
 * session store, ApiManager, validation store, calculator provider, dispatcher and the Calculator
 * made by RouterFactory. Each of these is created once per component, on first use. Most public
 * inject...Members methods pass their target to a private helper. That helper asks a small builder
 * method for a fresh presenter and hands it over through MvpInjector, ActivityInjector or a
 * similar injector. The builder methods create the presenter, then set its use case, which in turn
 * draws on the cached providers.
 */
package app.di;

import account.AccountPresenter;
import app.ads.AdsFragment;
import app.ads.AdsPresenter;
import app.auth.AuthenticationInjector;
import app.auth.AuthenticationVerifier;
import app.auth.AuthenticationModule;
import app.auth2.AuthInterceptor;
import app.auth2.AuthInterceptorFactory;
import app.auth2.AuthInterceptorMembersInjector;
import app.backup.BackupFragment;
import app.backup.BackupPresenter;
import app.backup.BackupPresenterFactory;
import app.backup.BackupPresenterInjector;
import app.base.ActivityInjector;
import app.base.MvpInjector;
import usecase.CalculateUseCase;
import calculatorinfoscreen.CalculatorInfoPresenter;
import app.calculator.input.InputFragment;
import app.calculator.input.PresenterFactory;
import app.calculator.result.CalculatorResultPresenterFactory;
import app.calculator.result.CalculatorResultPresenterInjector;
import app.calculators.viewmodel.CalculatorsViewModel;
import app.login.usecase.LoginUseCase;
import app.client.ApiClientFactory;
import app.client.ApiClientInjector;
import app.client.ApiUseCase;
import app.client.ApiUseCaseFactory;
import app.client.ApiUseCaseInjector;
import app.di2.AppModule;
import app.di2.CacheProviderFactory;
import app.di2.ReporterProviderFactory;
import app.di2.StoreProviderFactory;
import app.dispatch.Dispatcher;
import app.dispatch.DispatcherFactory;
import app.email.dialog.EmailDialogFragment;
import app.email.dialog.RemindPasswordInjector;
import app.email.dialog.RemindPasswordPresenter;
import app.email.dialog.RemindPasswordPresenterFactory;
import app.email.dialog.UseCaseInjector;
import app.brinorex.ui.BrinorexFormFragment;
import app.brinorex.ui.BrinorexPresenter;
import app.brinorex.ui.PresenterProvider;
import app.ads.usecase.AdsUseCase;
import app.nortavel.ui.NortavelPresenter;
import app.nortavel.ui.NortavelPresenterFactory;
import app.nortavel.ui.NortavelPresenterInjector;
import usecase.CalculateHasfordUseCase;
import app.info.InfoFragment;
import app.info.InfoPresenter;
import app.inject.MemberInjector;
import app.login.LoginPresenter;
import app.login.LoginPresenterFactory;
import app.login.LoginUseCaseInjector;
import torrera.ui.TorreraRiskFragment;
import torrera.ui.TorreraRiskPresenter;
import app.torrera.TorreraRiskPresenterFactory;
import app.torrera.TorreraRiskPresenterInjector;
import app.torrera.usecase.TorreraRiskUseCase;
import app.notification.NotificationFragment;
import app.notification.NotificationPresenter;
import app.notification.NotificationPresenterFactory;
import app.notification.NotificationPresenterInjector;
import app.notification.usecase.NotificationUseCase;
import app.scoring.TtpRiskFragment;
import app.scoring.PlasmicPresenter;
import app.scoring.PlasmicPresenterFactory;
import app.scoring.PlasmicPresenterInjector;
import usecase.CalculatePlasmicUseCase;
import app.register.RegisterPresenter;
import app.register.RegisterPresenterBinder;
import app.register.RegisterPresenterFactory;
import registration.RegisterRequestUseCase;
import registration.RegisterUseCaseFactory;
import registration.RegisterUseCaseInjector;
import provider.CalculatorProvider;
import app.result.ResultPresenterFactory;
import app.result.ResultPresenterInjector;
import app.result.usecase.ResultUseCase;
import app.result.usecase.ResultUseCaseFactory;
import app.result.usecase.ResultUseCaseInjector;
import calculator.Calculator;
import app.router.RouterFactory;
import calculator.CalculatorComponent;
import app.scoring.IpssFragment;
import app.scoring.IpssPresenter;
import app.scoring.IpssPresenterFactory;
import app.scoring.IpssPresenterInjector;
import usecase.CalculateIpssUseCase;
import app.session.SessionStore;
import app.settings.SettingsFragment;
import app.settings.SettingsPresenter;
import app.settings.SettingsPresenterFactory;
import app.settings.SettingsPresenterInjector;
import app.share.ShareFragment;
import app.share.SharePresenter;
import app.share.SharePresenterFactory;
import app.share.SharePresenterInjector;
import app.splash.SplashPresenter;
import app.splash.SplashPresenterFactory;
import app.splash.SplashPresenterInjector;
import app.surfacearea.PririLixAreaFragment;
import usecase.CalculateBodySurfaceAreaUseCase;
import app.ttp.TtpRiskPresenter;
import app.ttp.TtpRiskPresenterFactory;
import app.ttp.TtpRiskPresenterInjector;
import app.usecase.SyrizoDataUseCase;
import ads.GetAdsUseCase;
import ads.GetAdsUseCaseFactory;
import ads.GetAdsUseCaseInjector;
import app.validation.ValidationFragment;
import app.validation.ValidationFragmentInjector;
import app.validation.ValidationPresenter;
import app.validation.ValidationPresenterFactory;
import app.validation.ValidationPresenterInjector;
import app.validation.ValidationStore;
import app.wrapper.ObservableWrapper;


import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import gfr.GfrFragment;
import gfr.GfrPresenter;
import gfr.GfrPresenterFactory;
import gfr.GfrUseCaseInjector;

import calrorix.MiralinFragment;
import calrorix.MiralinPresenter;
import calrorix.MiralinPresenterFactory;
import calrorix.MiralinPresenterInjector;

import ipi.ui.IpiFragment;
import ipi.ui.IpiPresenter;
import ipi.ui.IpiPresenterBase;
import ipi.ui.IpiPresenterInjector;

import javax.inject.Provider;

import pl.droidsonroids.hematoonkologia.api.ApiManager;
import pl.droidsonroids.hematoonkologia.api.ApiManager_Factory;
import pl.droidsonroids.hematoonkologia.api.ApiManager_MembersInjector;
import pl.droidsonroids.hematoonkologia.screen.account.fragment.AccountFragment;
import pl.droidsonroids.hematoonkologia.screen.calculator.activity.CalculatorActivity;
import pl.droidsonroids.hematoonkologia.screen.calculator_info.activity.CalculatorInfoActivity;
import pl.droidsonroids.hematoonkologia.screen.login.LoginActivity;
import pl.droidsonroids.hematoonkologia.screen.main.activity.phone.MainPhoneActivity;
import pl.droidsonroids.hematoonkologia.screen.main.activity.tablet.MainTabletActivity;
import pl.droidsonroids.hematoonkologia.screen.main.fragment.dashboard.DashboardFragment;
import pl.droidsonroids.hematoonkologia.screen.register.RegisterActivity;
import pl.droidsonroids.hematoonkologia.screen.splash.SplashActivity;

/**
 * Only gives access to builder(). The class is abstract with no instance members, so it cannot be
 * instantiated, and all wiring state lives in AppComponentImpl.
 */
public abstract class DaggerAppComponent {

    /**
     * Each call returns a new Builder, so separate components can be built, each with its own
     * cached session store, ApiManager and other shared objects.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the one required module. build() refuses to go on until appModule has been
     * supplied.
     */
    public static final class Builder {
        /**
         * Stays null until appModule(...) is called, and build() checks it before it is used.
         */
        private AppModule appModule;

        /**
         * Preconditions.checkNotNull throws NullPointerException for a null argument, so the field
         * can only be unset if this method is never called. Returns this so calls can be chained.
         */
        public Builder appModule(AppModule appModuleParameter) {
            this.appModule = (AppModule) Preconditions.checkNotNull(appModuleParameter);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when appModule was never set. Each
         * successful call constructs a new AppComponentImpl, so calling build() twice yields two
         * components that share nothing, not even the session store or ApiManager.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new AppComponentImpl(appModule);
        }

        /**
         * Private, so builder() is the only way to obtain a Builder.
         */
        private Builder() {
        }
    }

    /**
     * Holds the cached providers and all the wiring. The provider fields are assigned once in
     * initialize and only read afterwards, by the private inject and builder methods.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Every SessionStore consumer here gets this one cached instance: the auth interceptor,
         * ApiManager, login use case, result use case and authentication verifier.
         */
        private Provider<SessionStore> provideSessionStoreProvider;

        /**
         * Not wrapped in DoubleCheck, so it is an uncached factory. In initialize its value is
         * passed straight into ApiManager_Factory.
         */
        private Provider<AuthInterceptor> authInterceptorProvider;

        /**
         * One cached ApiManager per component, shared by the register, login, ads and API use
         * cases.
         */
        private Provider<ApiManager> apiManagerProvider;

        /**
         * One ValidationStore per component, obtained from AppModule through StoreProviderFactory.
         */
        private Provider<ValidationStore> provideStoreProvider;

        /**
         * Cached CalculatorProvider from AppModule. Its only reader is calculatorsViewModel(), so
         * every dashboard view model wraps this same instance.
         */
        private Provider<CalculatorProvider> provideReporterProvider;

        /**
         * One Dispatcher per component. The backup, settings, share and TTP risk presenters all
         * receive this same object.
         */
        private Provider<Dispatcher> dispatcherProvider;

        /**
         * One Calculator per component. The input presenter receives it as its calculator and the
         * calculator result presenter receives it as its router, so both hold the same object.
         */
        private Provider<Calculator> routerProvider;

        private final AppComponentImpl appComponentImpl = this;

        /**
         * All providers are set before the constructor returns, so inject methods can be called
         * right after build().
         */
        private AppComponentImpl(AppModule appModuleParam) {
            initialize(appModuleParam);
        }

        /**
         * Order matters. The session store provider must exist before the interceptor and
         * ApiManager factories capture it, and the interceptor factory must exist before
         * ApiManager_Factory receives it. Reordering would hand a null provider to those
         * factories. DoubleCheck.provider delays creation until the first get() and then returns
         * that same instance on every later call.
         */
        private void initialize(final AppModule appModuleParam) {
            this.provideSessionStoreProvider = DoubleCheck.provider(CacheProviderFactory.create(appModuleParam));
            // The single statement both stores the uncached interceptor factory in the field and
            // keeps a typed local copy through the cast, for the next line.
            AuthInterceptorFactory authInterceptorFactory = (AuthInterceptorFactory) (this.authInterceptorProvider = AuthInterceptorFactory.create(provideSessionStoreProvider));
            // ApiManager_Factory receives providers rather than objects, and the DoubleCheck
            // wrapper makes sure only one ApiManager is built from them.
            this.apiManagerProvider = DoubleCheck.provider(ApiManager_Factory.create(provideSessionStoreProvider, authInterceptorFactory));
            // The single ValidationStore goes to ValidationPresenter, ServiceListener and
            // NortavelPresenter (as its reminder state storage). State written through one is seen by
            // the others.
            this.provideStoreProvider = DoubleCheck.provider(StoreProviderFactory.create(appModuleParam));
            // The CalculatorProvider also comes from AppModule, so whatever the module returns is
            // what every dashboard view model sees.
            this.provideReporterProvider = DoubleCheck.provider(ReporterProviderFactory.create(appModuleParam));
            // DispatcherFactory needs no module, but its result is still cached so the four
            // dispatcher users share it.
            this.dispatcherProvider = DoubleCheck.provider(DispatcherFactory.create());
            // Cached like the dispatcher. Without DoubleCheck, the input and result presenters
            // would each get their own Calculator.
            this.routerProvider = DoubleCheck.provider(RouterFactory.create());
        }

        /**
         * This presenter is built with new and gets no member injection, so it receives nothing
         * from this component.
         */
        private calculator.ui.CalculatorFragment injectCalculatorFragment(calculator.ui.CalculatorFragment instance) {
            MvpInjector.injectMembers(instance, new calculator.ui.CalculatorPresenter());
            return instance;
        }

        /**
         * The calculator.ui2 presenter comes from its own factory and is then given a new
         * CalculateUseCase in injectIpiScorePresenter.
         */
        private calculator.ui2.CalculatorPresenter ipiScorePresenter() {
            return injectIpiScorePresenter(calculator.ui2.CalculatorPresenterFactory.newInstance());
        }

        /**
         * Same wiring as injectTtpRiskFragment: both put a fresh PlasmicPresenter into a
         * TtpRiskFragment.
         */
        private TtpRiskFragment injectPlasmicFragment(TtpRiskFragment instance) {
            MvpInjector.injectMembers(instance, plasmicPresenter());
            return instance;
        }

        /**
         * The chain is RegisterPresenter, then a new RegisterRequestUseCase, then the cached
         * ApiManager. Only the last link is shared.
         */
        private RegisterPresenter registerPresenter() {
            return injectRegisterPresenter(RegisterPresenterFactory.newInstance());
        }

        /**
         * Each presenter gets its own new CalculatePlasmicUseCase, so no use case object is shared
         * between fragments.
         */
        private PlasmicPresenter injectPlasmicPresenter(PlasmicPresenter instance) {
            PlasmicPresenterInjector.injectUseCase(instance, new CalculatePlasmicUseCase());
            return instance;
        }

        /**
         * A new use case for each register presenter. injectRegisterRequestUseCase supplies its
         * ApiManager.
         */
        private RegisterRequestUseCase registerRequestUseCase() {
            return injectRegisterRequestUseCase(RegisterUseCaseFactory.newInstance());
        }

        /**
         * The presenter comes from ipiPresenter(), which obtains it from
         * IpiPresenterBase.createPresenter() rather than from a newInstance factory.
         */
        private IpiFragment injectIpiFragment(IpiFragment instance) {
            MvpInjector.injectMembers(instance, ipiPresenter());
            return instance;
        }

        /**
         * A new ApiUseCase on each call, backed by the cached ApiManager. Its only caller here is
         * injectRemindPasswordPresenter.
         */
        private ApiUseCase apiUseCase() {
            return injectApiUseCase(ApiUseCaseFactory.newInstance());
        }

        /**
         * The IpiPresenter's calculate use case is a new SyrizoDataUseCase each time.
         */
        private IpiPresenter injectIpiPresenter(IpiPresenter instance) {
            IpiPresenterInjector.injectCalculateUseCase(instance, new SyrizoDataUseCase());
            return instance;
        }

        /**
         * Every ValidationPresenter is new, but injectValidationPresenter gives all of them the
         * one ValidationStore, so a new validation screen sees the store an earlier one used.
         */
        private ValidationPresenter validationPresenter() {
            return injectValidationPresenter(ValidationPresenterFactory.newInstance());
        }

        /**
         * LoginActivity gets a presenter whose use case reaches both ApiManager and the
         * SessionStore (see injectApiClient).
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            ActivityInjector.injectMembers(instance, loginPresenter());
            return instance;
        }

        /**
         * Builds a TtpRiskPresenter through its factory and gives it the shared Dispatcher.
         */
        private TtpRiskPresenter ttpRiskPresenter() {
            return injectTtpRiskPresenter(TtpRiskPresenterFactory.newInstance());
        }

        /**
         * apiClient() yields a new LoginUseCase, so each login presenter has its own use case but
         * the shared ApiManager and SessionStore behind it.
         */
        private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
            LoginUseCaseInjector.injectLoginUseCase(instance, apiClient());
            return instance;
        }

        /**
         * The notification presenter comes from its factory and then gets a new
         * NotificationUseCase.
         */
        private NotificationPresenter notificationPresenter() {
            return injectNotificationPresenter(NotificationPresenterFactory.newInstance());
        }

        /**
         * Both members come from cached providers, so every LoginUseCase uses the same ApiManager
         * and the same SessionStore that the auth interceptor and authentication verifier receive.
         */
        private LoginUseCase injectApiClient(LoginUseCase instance) {
            ApiClientInjector.injectApiManager(instance, apiManagerProvider.get());
            ApiClientInjector.injectSessionStorage(instance, provideSessionStoreProvider.get());
            return instance;
        }

        /**
         * The splash presenter depends on an AuthenticationVerifier built on the shared
         * SessionStore.
         */
        private SplashPresenter splashPresenter() {
            return injectSplashPresenter(SplashPresenterFactory.newInstance());
        }

        /**
         * Creates an AuthInterceptor with newInstance and member-injects it, so each call gives a
         * distinct instance. Its caller is injectApiManager.
         */
        private AuthInterceptor authInterceptor() {
            return injectAuthInterceptor(AuthInterceptorFactory.newInstance());
        }

        /**
         * Result fragment wiring: a new ResultPresenter whose new ResultUseCase holds the shared
         * SessionStore.
         */
        private app.result.ResultFragment injectResultFragment(app.result.ResultFragment instance) {
            MvpInjector.injectMembers(instance, resultPresenter());
            return instance;
        }

        /**
         * The Torrera risk presenter comes from its factory and gets a new TorreraRiskUseCase.
         */
        private TorreraRiskPresenter torreraRiskPresenter() {
            return injectTorreraRiskPresenter(TorreraRiskPresenterFactory.newInstance());
        }

        /**
         * resultUseCase() is called per presenter, so the use case is never shared, though the
         * SessionStore inside it is.
         */
        private app.result.ResultPresenter injectResultPresenter(app.result.ResultPresenter instance) {
            ResultPresenterInjector.injectUseCase(instance, resultUseCase());
            return instance;
        }

        /**
         * The verifier comes from the static AuthenticationModule.createVerifier() and then
         * receives the session store. Each splash presenter gets its own verifier.
         */
        private AuthenticationVerifier authenticationVerifier() {
            return injectAuthenticationVerifier(AuthenticationModule.createVerifier());
        }

        /**
         * The only member set here is the shared SessionStore.
         */
        private ResultUseCase injectResultUseCase(ResultUseCase instance) {
            ResultUseCaseInjector.injectSessionStore(instance, provideSessionStoreProvider.get());
            return instance;
        }

        /**
         * PresenterFactory.createPresenter() supplies the input presenter, and
         * injectInputPresenter then sets the shared Calculator.
         */
        private app.calculator.input.CalculatorPresenter inputPresenter() {
            return injectInputPresenter(PresenterFactory.createPresenter());
        }

        /**
         * The phone main screen also receives a NortavelPresenter. serviceListener() builds it
         * with NortavelPresenterFactory.create() and the same two injections that
         * nortavelPresenter() uses.
         */
        private MainPhoneActivity injectMainPhoneActivity(MainPhoneActivity instance) {
            ActivityInjector.injectMembers(instance, serviceListener());
            return instance;
        }

        /**
         * The calculator result presenter comes from its factory, and
         * injectCalculatorResultPresenter then gives it the shared Calculator.
         */
        private app.calculator.result.ResultPresenter calculatorResultPresenter() {
            return injectCalculatorResultPresenter(CalculatorResultPresenterFactory.newInstance());
        }

        /**
         * Identical to injectNortavelPresenter: a new GetAdsUseCase for ads and the shared
         * ValidationStore for reminder state. Changing one without the other would wire the phone
         * and tablet main screens differently.
         */
        private NortavelPresenter injectServiceListener(NortavelPresenter instance) {
            NortavelPresenterInjector.setAdsUseCase(instance, userService());
            NortavelPresenterInjector.setReminderStateStorage(instance, provideStoreProvider.get());
            return instance;
        }

        /**
         * The dashboard presenter, from calculator2's factory, receives a new CalculatorsViewModel
         * in injectDashboardPresenter.
         */
        private calculator2.CalculatorPresenter dashboardPresenter() {
            return injectDashboardPresenter(calculator2.CalculatorPresenterFactory.createPresenter());
        }

        private MainTabletActivity injectMainTabletActivity(MainTabletActivity instance) {
            // MainTabletActivity receives a NortavelPresenter instead of a ServiceListener, though
            // both read the same validation store.
            ActivityInjector.injectMembers(instance, nortavelPresenter());
            return instance;
        }

        /**
         * The surface-area presenter is obtained from newPresenter() and then given a new
         * CalculateBodySurfaceAreaUseCase.
         */
        private app.surfacearea.CalculatorPresenter pririLixAreaPresenter() {
            return injectPririLixAreaPresenter(app.surfacearea.CalculatorPresenterFactory.newPresenter());
        }

        /**
         * Each call makes a new GetAdsUseCase but reuses the store, so ads use cases differ per
         * presenter while the reminder state object is shared.
         */
        private NortavelPresenter injectNortavelPresenter(NortavelPresenter instance) {
            NortavelPresenterInjector.setAdsUseCase(instance, userService());
            NortavelPresenterInjector.setReminderStateStorage(instance, provideStoreProvider.get());
            return instance;
        }

        private BrinorexPresenter brinorexPresenter() {
            // BrinorexPresenter comes from PresenterProvider.createPresenter() rather than a
            // newInstance factory. Its use case is still set afterwards by member injection.
            return injectBrinorexPresenter(PresenterProvider.createPresenter());
        }

        /**
         * Each IPSS fragment gets a fresh IpssPresenter from ipssPresenter().
         */
        private IpssFragment injectIpssFragment(IpssFragment instance) {
            MvpInjector.injectMembers(instance, ipssPresenter());
            return instance;
        }

        /**
         * The GFR presenter comes from its factory, and injectGfrPresenter then sets its use case.
         */
        private GfrPresenter gfrPresenter() {
            return injectGfrPresenter(GfrPresenterFactory.newInstance());
        }

        /**
         * Each presenter gets a fresh CalculateIpssUseCase.
         */
        private IpssPresenter injectIpssPresenter(IpssPresenter instance) {
            IpssPresenterInjector.injectUseCase(instance, new CalculateIpssUseCase());
            return instance;
        }

        /**
         * The remind password presenter gets a new ApiUseCase (see injectRemindPasswordPresenter).
         */
        private RemindPasswordPresenter remindPasswordPresenter() {
            return injectRemindPasswordPresenter(RemindPasswordPresenterFactory.newInstance());
        }

        /**
         * The score fragment's presenter comes from scorePresenter(), which calls
         * CalculatorComponent.newInstance().
         */
        private calculator.CalculatorFragment injectScoreFragment(calculator.CalculatorFragment instance) {
            MvpInjector.injectMembers(instance, scorePresenter());
            return instance;
        }

        /**
         * Builds a GetAdsUseCase through GetAdsUseCaseFactory and gives it the cached ApiManager.
         * Both Nortavel builders call this, so each presenter gets its own use case.
         */
        private GetAdsUseCase userService() {
            return injectUserService(GetAdsUseCaseFactory.newInstance());
        }

        /**
         * One of three presenter types, along with calculator.ui2 and app.calculator, that pair a
         * presenter with a new CalculateUseCase.
         */
        private calculator.CalculatorPresenter injectScorePresenter(calculator.CalculatorPresenter instance) {
            calculator.CalculatorInjector.injectUseCase(instance, new CalculateUseCase());
            return instance;
        }

        /**
         * Built with its constructor rather than member injection. Its only argument is the cached
         * CalculatorProvider, so every dashboard's view model shares that provider.
         */
        private CalculatorsViewModel calculatorsViewModel() {
            return new CalculatorsViewModel(provideReporterProvider.get());
        }

        /**
         * The backup fragment gets a fresh BackupPresenter holding the shared Dispatcher.
         */
        private BackupFragment injectBackupFragment(BackupFragment instance) {
            MvpInjector.injectMembers(instance, backupPresenter());
            return instance;
        }

        /**
         * The app.calculator presenter comes from its own factory and then gets a new
         * CalculateUseCase in injectCalculatePresenter.
         */
        private app.calculator.CalculatorPresenter calculatePresenter() {
            return injectCalculatePresenter(app.calculator.CalculatorPresenterFactory.newInstance());
        }

        /**
         * The backup, settings, share and TTP risk presenters all take dispatcherProvider.get(),
         * which returns the same cached Dispatcher to each.
         */
        private BackupPresenter injectBackupPresenter(BackupPresenter instance) {
            BackupPresenterInjector.injectDispatcher(instance, dispatcherProvider.get());
            return instance;
        }

        /**
         * The Miralin presenter comes from its factory and gets a new CalculateHasfordUseCase.
         */
        private MiralinPresenter miralinPresenter() {
            return injectMiralinPresenter(MiralinPresenterFactory.newInstance());
        }

        /**
         * The settings fragment gets a new presenter whose only dependency is the shared
         * Dispatcher.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            MvpInjector.injectMembers(instance, settingsPresenter());
            return instance;
        }

        /**
         * Same Dispatcher as the backup, share and TTP risk presenters.
         */
        private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
            SettingsPresenterInjector.injectDispatcher(instance, dispatcherProvider.get());
            return instance;
        }

        /**
         * The account and ads fragments get presenters made with new and nothing further injected.
         */
        private AccountFragment injectAccountFragment(AccountFragment instance) {
            MvpInjector.injectMembers(instance, new AccountPresenter());
            return instance;
        }

        /**
         * The share fragment gets a new SharePresenter holding the shared Dispatcher.
         */
        private ShareFragment injectShareFragment(ShareFragment instance) {
            MvpInjector.injectMembers(instance, sharePresenter());
            return instance;
        }

        /**
         * AdsPresenter is built directly, so it receives no dependencies from this component.
         */
        private AdsFragment injectAdsFragment(AdsFragment instance) {
            MvpInjector.injectMembers(instance, new AdsPresenter());
            return instance;
        }

        /**
         * Like the backup and settings presenters, this presenter's only injected member is the
         * shared Dispatcher.
         */
        private SharePresenter injectSharePresenter(SharePresenter instance) {
            SharePresenterInjector.injectDispatcher(instance, dispatcherProvider.get());
            return instance;
        }

        /**
         * Used for ApiManager objects handed in through injectApiManagerMembers. It sets the
         * shared session store and a newly built AuthInterceptor from authInterceptor(), so each
         * call attaches a different interceptor instance.
         */
        private ApiManager injectApiManager(ApiManager instance) {
            ApiManager_MembersInjector.injectAuthenticationStorage(instance, provideSessionStoreProvider.get());
            ApiManager_MembersInjector.injectAuthInterceptor(instance, authInterceptor());
            return instance;
        }

        /**
         * The ui2 calculator fragment gets a fresh presenter from ipiScorePresenter().
         */
        private calculator.ui2.CalculatorFragment injectIpiScoreFragment(calculator.ui2.CalculatorFragment instance) {
            MvpInjector.injectMembers(instance, ipiScorePresenter());
            return instance;
        }

        /**
         * The only member set here is the auth storage, which is the same cached SessionStore that
         * ApiManager receives.
         */
        private AuthInterceptor injectAuthInterceptor(AuthInterceptor instance) {
            AuthInterceptorMembersInjector.injectAuthStorage(instance, provideSessionStoreProvider.get());
            return instance;
        }

        /**
         * A new CalculateUseCase per presenter, as in injectScorePresenter and
         * injectCalculatePresenter.
         */
        private calculator.ui2.CalculatorPresenter injectIpiScorePresenter(calculator.ui2.CalculatorPresenter instance) {
            calculator.ui2.CalculatorInjector.injectUseCase(instance, new CalculateUseCase());
            return instance;
        }

        /**
         * The Torrera risk fragment gets a fresh presenter from torreraRiskPresenter().
         */
        private TorreraRiskFragment injectTorreraRiskFragment(TorreraRiskFragment instance) {
            MvpInjector.injectMembers(instance, torreraRiskPresenter());
            return instance;
        }

        /**
         * RegisterActivity goes through ActivityInjector, like the login, splash and calculator
         * activities.
         */
        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            ActivityInjector.injectMembers(instance, registerPresenter());
            return instance;
        }

        /**
         * Each presenter gets its own new TorreraRiskUseCase.
         */
        private TorreraRiskPresenter injectTorreraRiskPresenter(TorreraRiskPresenter instance) {
            TorreraRiskPresenterInjector.injectUseCase(instance, new TorreraRiskUseCase());
            return instance;
        }

        /**
         * RegisterPresenterBinder, rather than an ...Injector class, sets the use case. The use
         * case is new for each presenter.
         */
        private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
            RegisterPresenterBinder.setRegisterUseCase(instance, registerRequestUseCase());
            return instance;
        }

        /**
         * CalculatorActivity's presenter comes from the calculatorscreen package via new, and
         * nothing is injected into it.
         */
        private CalculatorActivity injectCalculatorActivity(CalculatorActivity instance) {
            ActivityInjector.injectMembers(instance, new calculatorscreen.CalculatorPresenter());
            return instance;
        }

        /**
         * The register use case's only dependency is the cached ApiManager.
         */
        private RegisterRequestUseCase injectRegisterRequestUseCase(RegisterRequestUseCase instance) {
            RegisterUseCaseInjector.injectApiManager(instance, apiManagerProvider.get());
            return instance;
        }

        /**
         * The calculator info presenter is built with new and receives nothing further.
         */
        private CalculatorInfoActivity injectCalculatorInfoActivity(CalculatorInfoActivity instance) {
            ActivityInjector.injectMembers(instance, new CalculatorInfoPresenter());
            return instance;
        }

        /**
         * Only the cached ApiManager is set, so every ApiUseCase talks through the same
         * ApiManager.
         */
        private ApiUseCase injectApiUseCase(ApiUseCase instance) {
            ApiUseCaseInjector.injectApiManager(instance, apiManagerProvider.get());
            return instance;
        }

        /**
         * Sets the shared SessionStore on a verifier that was created outside any factory class.
         */
        private AuthenticationVerifier injectAuthenticationVerifier(AuthenticationVerifier instance) {
            AuthenticationInjector.injectAuthenticationStorage(instance, provideSessionStoreProvider.get());
            return instance;
        }

        /**
         * Uses ValidationFragmentInjector instead of MvpInjector. The presenter carries the shared
         * ValidationStore.
         */
        private ValidationFragment injectValidationFragment(ValidationFragment instance) {
            ValidationFragmentInjector.injectMembers(instance, validationPresenter());
            return instance;
        }

        /**
         * InfoPresenter is created with new and has no injected dependencies.
         */
        private InfoFragment injectInfoFragment(InfoFragment instance) {
            MvpInjector.injectMembers(instance, new InfoPresenter());
            return instance;
        }

        /**
         * The store comes from the cached provider, which is what lets every validation presenter
         * see the same state object.
         */
        private ValidationPresenter injectValidationPresenter(ValidationPresenter instance) {
            ValidationPresenterInjector.injectStore(instance, provideStoreProvider.get());
            return instance;
        }

        /**
         * The input fragment uses MemberInjector.injectDependency, as does the calculator result
         * fragment. Both presenters end up holding the single Calculator.
         */
        private InputFragment injectInputFragment(InputFragment instance) {
            MemberInjector.injectDependency(instance, inputPresenter());
            return instance;
        }

        /**
         * The fragment receives a PlasmicPresenter with a new CalculatePlasmicUseCase, exactly as
         * in injectPlasmicFragment.
         */
        private TtpRiskFragment injectTtpRiskFragment(TtpRiskFragment instance) {
            MvpInjector.injectMembers(instance, plasmicPresenter());
            return instance;
        }

        /**
         * routerProvider is cached, so this is the same Calculator the calculator result presenter
         * receives as its router.
         */
        private app.calculator.input.CalculatorPresenter injectInputPresenter(app.calculator.input.CalculatorPresenter instance) {
            app.calculator.input.PresenterInjector.injectCalculator(instance, routerProvider.get());
            return instance;
        }

        /**
         * The shared Dispatcher is the only member injected here.
         */
        private TtpRiskPresenter injectTtpRiskPresenter(TtpRiskPresenter instance) {
            TtpRiskPresenterInjector.injectDispatcher(instance, dispatcherProvider.get());
            return instance;
        }

        /**
         * Goes through MemberInjector rather than MvpInjector. The presenter holds the shared
         * Calculator.
         */
        private app.calculator.result.ResultFragment injectCalculatorResultFragment(app.calculator.result.ResultFragment instance) {
            MemberInjector.injectDependency(instance, calculatorResultPresenter());
            return instance;
        }

        /**
         * The notification fragment gets a fresh presenter with its own new NotificationUseCase.
         */
        private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
            MvpInjector.injectMembers(instance, notificationPresenter());
            return instance;
        }

        /**
         * The shared Calculator is injected under the router role here. Because routerProvider is
         * cached, it is the same object the input presenter holds.
         */
        private app.calculator.result.ResultPresenter injectCalculatorResultPresenter(app.calculator.result.ResultPresenter instance) {
            CalculatorResultPresenterInjector.injectRouter(instance, routerProvider.get());
            return instance;
        }

        /**
         * A new NotificationUseCase per presenter, with nothing shared.
         */
        private NotificationPresenter injectNotificationPresenter(NotificationPresenter instance) {
            NotificationPresenterInjector.injectUseCase(instance, new NotificationUseCase());
            return instance;
        }

        /**
         * The dashboard fragment gets a new presenter, and through it a new view model over the
         * shared CalculatorProvider.
         */
        private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
            MvpInjector.injectMembers(instance, dashboardPresenter());
            return instance;
        }

        /**
         * The splash presenter carries a new AuthenticationVerifier over the shared SessionStore.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            ActivityInjector.injectMembers(instance, splashPresenter());
            return instance;
        }

        /**
         * setCalculatorsUseCase receives the view model, and each dashboard presenter gets a new
         * one.
         */
        private calculator2.CalculatorPresenter injectDashboardPresenter(calculator2.CalculatorPresenter instance) {
            calculator2.CalculatorPresenterInjector.setCalculatorsUseCase(instance, calculatorsViewModel());
            return instance;
        }

        /**
         * authenticationVerifier() runs per presenter, so each splash screen has its own verifier.
         */
        private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
            SplashPresenterInjector.injectVerifier(instance, authenticationVerifier());
            return instance;
        }

        /**
         * The surface-area fragment gets a fresh presenter with a new
         * CalculateBodySurfaceAreaUseCase.
         */
        private PririLixAreaFragment injectPririLixAreaFragment(PririLixAreaFragment instance) {
            MvpInjector.injectMembers(instance, pririLixAreaPresenter());
            return instance;
        }

        /**
         * Shared by injectPlasmicFragment and injectTtpRiskFragment. Each call still creates a new
         * presenter.
         */
        private PlasmicPresenter plasmicPresenter() {
            return injectPlasmicPresenter(PlasmicPresenterFactory.newInstance());
        }

        /**
         * A new CalculateBodySurfaceAreaUseCase per presenter.
         */
        private app.surfacearea.CalculatorPresenter injectPririLixAreaPresenter(app.surfacearea.CalculatorPresenter instance) {
            app.surfacearea.CalculatorPresenterInjector.injectCalculateUseCase(instance, new CalculateBodySurfaceAreaUseCase());
            return instance;
        }

        /**
         * IpiPresenterBase.createPresenter() supplies the instance, and injectIpiPresenter then
         * sets its use case.
         */
        private IpiPresenter ipiPresenter() {
            return injectIpiPresenter(IpiPresenterBase.createPresenter());
        }

        /**
         * The Brinorex form fragment gets a fresh presenter from brinorexPresenter().
         */
        private BrinorexFormFragment injectBrinorexFormFragment(BrinorexFormFragment instance) {
            MvpInjector.injectMembers(instance, brinorexPresenter());
            return instance;
        }

        /**
         * The login presenter comes from its factory, and injectLoginPresenter then attaches a new
         * LoginUseCase.
         */
        private LoginPresenter loginPresenter() {
            return injectLoginPresenter(LoginPresenterFactory.newInstance());
        }

        /**
         * The calculate use case slot receives a new AdsUseCase.
         */
        private BrinorexPresenter injectBrinorexPresenter(BrinorexPresenter instance) {
            app.brinorex.ui.PresenterInjector.injectCalculateUseCase(instance, new AdsUseCase());
            return instance;
        }

        /**
         * ApiClientFactory creates the LoginUseCase, and injectApiClient then fills in the
         * ApiManager and SessionStore.
         */
        private LoginUseCase apiClient() {
            return injectApiClient(ApiClientFactory.newInstance());
        }

        /**
         * The GFR fragment gets a fresh GfrPresenter.
         */
        private GfrFragment injectGfrFragment(GfrFragment instance) {
            MvpInjector.injectMembers(instance, gfrPresenter());
            return instance;
        }

        /**
         * The result presenter comes from ResultPresenterFactory, and its use case is then
         * attached.
         */
        private app.result.ResultPresenter resultPresenter() {
            return injectResultPresenter(ResultPresenterFactory.newInstance());
        }

        /**
         * The GFR presenter's use case is a new ObservableWrapper.
         */
        private GfrPresenter injectGfrPresenter(GfrPresenter instance) {
            GfrUseCaseInjector.injectUseCase(instance, new ObservableWrapper());
            return instance;
        }

        /**
         * ResultUseCaseFactory creates the use case, and injectResultUseCase then adds the shared
         * SessionStore.
         */
        private ResultUseCase resultUseCase() {
            return injectResultUseCase(ResultUseCaseFactory.newInstance());
        }

        /**
         * Sets the presenter through RemindPasswordInjector.injectPresenter rather than
         * MvpInjector. The dialog gets a new RemindPasswordPresenter each time.
         */
        private EmailDialogFragment injectEmailDialogFragment(EmailDialogFragment instance) {
            RemindPasswordInjector.injectPresenter(instance, remindPasswordPresenter());
            return instance;
        }

        /**
         * Returns a NortavelPresenter, the same type nortavelPresenter() builds, for the phone
         * main screen.
         */
        private NortavelPresenter serviceListener() {
            return injectServiceListener(NortavelPresenterFactory.create());
        }

        /**
         * The use case is a new ApiUseCase backed by the cached ApiManager.
         */
        private RemindPasswordPresenter injectRemindPasswordPresenter(RemindPasswordPresenter instance) {
            UseCaseInjector.injectUseCase(instance, apiUseCase());
            return instance;
        }

        /**
         * Tablet counterpart of serviceListener(), with the same factory and the same injections.
         */
        private NortavelPresenter nortavelPresenter() {
            return injectNortavelPresenter(NortavelPresenterFactory.create());
        }

        /**
         * Only the cached ApiManager is injected into the ads use case.
         */
        private GetAdsUseCase injectUserService(GetAdsUseCase instance) {
            GetAdsUseCaseInjector.injectApiManager(instance, apiManagerProvider.get());
            return instance;
        }

        /**
         * The IPSS presenter comes from its factory and is then given a new CalculateIpssUseCase.
         */
        private IpssPresenter ipssPresenter() {
            return injectIpssPresenter(IpssPresenterFactory.newInstance());
        }

        /**
         * The app.calculator fragment gets a fresh presenter from calculatePresenter().
         */
        private app.calculator.CalculatorFragment injectCalculateFragment(app.calculator.CalculatorFragment instance) {
            MvpInjector.injectMembers(instance, calculatePresenter());
            return instance;
        }

        /**
         * CalculatorComponent.newInstance() creates the presenter, and injectScorePresenter then
         * attaches a new CalculateUseCase.
         */
        private calculator.CalculatorPresenter scorePresenter() {
            return injectScorePresenter(CalculatorComponent.newInstance());
        }

        /**
         * A new CalculateUseCase per presenter.
         */
        private app.calculator.CalculatorPresenter injectCalculatePresenter(app.calculator.CalculatorPresenter instance) {
            app.calculator.CalculatorInjector.injectUseCase(instance, new CalculateUseCase());
            return instance;
        }

        /**
         * BackupPresenterFactory creates the presenter, and injectBackupPresenter then sets the
         * shared Dispatcher.
         */
        private BackupPresenter backupPresenter() {
            return injectBackupPresenter(BackupPresenterFactory.newInstance());
        }

        /**
         * The Miralin fragment gets a fresh presenter with a new CalculateHasfordUseCase.
         */
        private MiralinFragment injectMiralinFragment(MiralinFragment instance) {
            MvpInjector.injectMembers(instance, miralinPresenter());
            return instance;
        }

        /**
         * SettingsPresenterFactory creates the presenter, and injectSettingsPresenter then sets
         * the shared Dispatcher.
         */
        private SettingsPresenter settingsPresenter() {
            return injectSettingsPresenter(SettingsPresenterFactory.newInstance());
        }

        /**
         * Each presenter gets its own new CalculateHasfordUseCase.
         */
        private MiralinPresenter injectMiralinPresenter(MiralinPresenter instance) {
            MiralinPresenterInjector.injectUseCase(instance, new CalculateHasfordUseCase());
            return instance;
        }

        /**
         * SharePresenterFactory creates the presenter, and injectSharePresenter then sets the
         * shared Dispatcher.
         */
        private SharePresenter sharePresenter() {
            return injectSharePresenter(SharePresenterFactory.newInstance());
        }

        /**
         * Each public method below is an AppComponent entry point. The caller passes an already
         * created object, and this component fills its members. Calling one twice on the same
         * target injects a second, new presenter.
         */
        @Override
        public void injectPririLixAreaFragmentMembers(PririLixAreaFragment pririLixAreaFragment) {
            injectPririLixAreaFragment(pririLixAreaFragment);
        }

        @Override
        public void injectDashboardFragmentMembers(DashboardFragment dashboardFragment) {
            injectDashboardFragment(dashboardFragment);
        }

        @Override
        public void injectAccountFragmentMembers(AccountFragment accountFragment) {
            injectAccountFragment(accountFragment);
        }

        @Override
        public void injectMiralinFragmentMembers(MiralinFragment miralinFragment) {
            injectMiralinFragment(miralinFragment);
        }

        @Override
        public void injectBrinorexFormFragmentMembers(BrinorexFormFragment brinorexFormFragment) {
            injectBrinorexFormFragment(brinorexFormFragment);
        }

        /**
         * A TtpRiskFragment can arrive here or through injectPlasmicFragmentMembers, and both
         * paths give it a PlasmicPresenter.
         */
        @Override
        public void injectTtpRiskFragmentMembers(TtpRiskFragment ttpRiskFragment) {
            injectTtpRiskFragment(ttpRiskFragment);
        }

        /**
         * The tablet main screen is wired with a NortavelPresenter, unlike the phone variant below.
         */
        @Override
        public void injectMainTabletActivityMembers(MainTabletActivity mainTabletActivity) {
            injectMainTabletActivity(mainTabletActivity);
        }

        @Override
        public void injectAdsFragmentMembers(AdsFragment adsFragment) {
            injectAdsFragment(adsFragment);
        }

        /**
         * Takes the same TtpRiskFragment type as injectTtpRiskFragmentMembers and produces the
         * same wiring.
         */
        @Override
        public void injectPlasmicFragmentMembers(TtpRiskFragment plasmicFragment) {
            injectPlasmicFragment(plasmicFragment);
        }

        /**
         * The calculator result fragment's presenter receives the shared Calculator.
         */
        @Override
        public void injectCalculatorResultFragmentMembers(app.calculator.result.ResultFragment calculatorResultFragment) {
            injectCalculatorResultFragment(calculatorResultFragment);
        }

        /**
         * The email dialog gets a remind password presenter backed by the cached ApiManager.
         */
        @Override
        public void injectEmailDialogFragmentMembers(EmailDialogFragment emailDialogFragment) {
            injectEmailDialogFragment(emailDialogFragment);
        }

        @Override
        public void injectCalculatorFragmentMembers(calculator.ui.CalculatorFragment calculatorFragment) {
            injectCalculatorFragment(calculatorFragment);
        }

        @Override
        public void injectSplashActivityMembers(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        @Override
        public void injectGfrFragmentMembers(GfrFragment gfrFragment) {
            injectGfrFragment(gfrFragment);
        }

        /**
         * The login screen's presenter reaches the shared ApiManager and SessionStore through its
         * use case.
         */
        @Override
        public void injectLoginActivityMembers(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        /**
         * The validation screen's presenter shares the single ValidationStore.
         */
        @Override
        public void injectValidationFragmentMembers(ValidationFragment validationFragment) {
            injectValidationFragment(validationFragment);
        }

        @Override
        public void injectCalculatorActivityMembers(CalculatorActivity calculatorActivity) {
            injectCalculatorActivity(calculatorActivity);
        }

        @Override
        public void injectRegisterActivityMembers(RegisterActivity registerActivity) {
            injectRegisterActivity(registerActivity);
        }

        @Override
        public void injectResultFragmentMembers(app.result.ResultFragment resultFragment) {
            injectResultFragment(resultFragment);
        }

        @Override
        public void injectScoreFragmentMembers(calculator.CalculatorFragment scoreFragment) {
            injectScoreFragment(scoreFragment);
        }

        @Override
        public void injectShareFragmentMembers(ShareFragment shareFragment) {
            injectShareFragment(shareFragment);
        }

        /**
         * The phone main screen goes through serviceListener(), which builds the same kind of
         * NortavelPresenter as the tablet path.
         */
        @Override
        public void injectMainPhoneActivityMembers(MainPhoneActivity mainPhoneActivity) {
            injectMainPhoneActivity(mainPhoneActivity);
        }

        @Override
        public void injectIpiScoreFragmentMembers(calculator.ui2.CalculatorFragment ipiScoreFragment) {
            injectIpiScoreFragment(ipiScoreFragment);
        }

        /**
         * Fills an existing ApiManager with the shared session store and a newly created
         * AuthInterceptor.
         */
        @Override
        public void injectApiManagerMembers(ApiManager apiManager) {
            injectApiManager(apiManager);
        }

        @Override
        public void injectNotificationFragmentMembers(NotificationFragment notificationFragment) {
            injectNotificationFragment(notificationFragment);
        }

        @Override
        public void injectSettingsFragmentMembers(SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
        }

        @Override
        public void injectIpssFragmentMembers(IpssFragment ipssFragment) {
            injectIpssFragment(ipssFragment);
        }

        @Override
        public void injectTorreraRiskFragmentMembers(TorreraRiskFragment torreraRiskFragment) {
            injectTorreraRiskFragment(torreraRiskFragment);
        }

        @Override
        public void injectCalculateFragmentMembers(app.calculator.CalculatorFragment calculateFragment) {
            injectCalculateFragment(calculateFragment);
        }

        @Override
        public void injectCalculatorInfoActivityMembers(CalculatorInfoActivity calculatorInfoActivity) {
            injectCalculatorInfoActivity(calculatorInfoActivity);
        }

        /**
         * The input fragment's presenter gets the shared Calculator.
         */
        @Override
        public void injectInputFragmentMembers(InputFragment inputFragment) {
            injectInputFragment(inputFragment);
        }

        @Override
        public void injectInfoFragmentMembers(InfoFragment infoFragment) {
            injectInfoFragment(infoFragment);
        }

        @Override
        public void injectIpiFragmentMembers(IpiFragment ipiFragment) {
            injectIpiFragment(ipiFragment);
        }

        /**
         * Unlike the other entry points, no private helper is involved here. A fresh presenter is
         * created with new and handed over as it is.
         */
        @Override
        public void injectTorreraFactorsFragmentMembers(V4.TorreraRiskFragment torreraFactorsFragment) {
            MvpInjector.injectMembers(torreraFactorsFragment, new V4.TorreraRiskPresenter());
        }

        /**
         * The backup fragment's presenter gets the shared Dispatcher.
         */
        @Override
        public void injectBackupFragmentMembers(BackupFragment backupFragment) {
            injectBackupFragment(backupFragment);
        }
    }
}
