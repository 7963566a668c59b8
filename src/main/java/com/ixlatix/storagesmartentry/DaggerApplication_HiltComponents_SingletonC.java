/*
 * Builds the app's Hilt component tree and wires every injected type in it. A root SingletonCImpl
 * owns all application-wide scoped objects. Child components for retained activity scope,
 * activities, fragments, views, services and ViewModels are each made by a builder that requires
 * its Android object before build. Each child keeps references to its parents and reaches shared
 * objects only through SingletonCImpl, whose DoubleCheck-wrapped providers create each scoped
 * object once and then cache it. Unscoped objects such as repositories and use-case managers are
 * rebuilt on every request by small factory methods. ViewModels are built by an id-switched
 * provider and exposed through class-keyed maps that Hilt's ViewModel factory reads.
 */
package com.ixlatix.storagesmartentry;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.ixlatix.smartentrycore.database.AppDatabase;
import com.ixlatix.smartentrycore.database.daos.PersistedNokeDeviceDao;
import com.ixlatix.smartentrycore.database.daos.SEHoldDao;
import com.ixlatix.smartentrycore.database.daos.SESiteDao;
import com.ixlatix.smartentrycore.database.daos.SESiteMapDao;
import com.ixlatix.smartentrycore.database.daos.SEUnitDao;
import com.ixlatix.smartentrycore.database.daos.SEUserDao;
import com.ixlatix.smartentrycore.helpers.DateFormatHelper;
import com.ixlatix.smartentrycore.helpers.FeatureFlagHelper;
import com.ixlatix.smartentrycore.helpers.PermissionHelper;
import com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper;
import com.ixlatix.storagesmartentry.activityfragment.ActivityFragment;
import com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentViewModel;
import com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentViewModel_HiltModules;
import com.ixlatix.storagesmartentry.activityfragment.repository.ActivityRepository;
import com.ixlatix.storagesmartentry.api.ApiClient;
import com.ixlatix.storagesmartentry.api.ApiClientV2;
import com.ixlatix.storagesmartentry.api.TokenManager;
import com.ixlatix.storagesmartentry.common.analytics.LoginAnalyticsManager;
import com.ixlatix.storagesmartentry.common.repositories.AnalyticsRepository;
import com.ixlatix.storagesmartentry.common.repositories.HoldRepository;
import com.ixlatix.storagesmartentry.common.repositories.LockRepository;
import com.ixlatix.storagesmartentry.common.repositories.MapRepository;
import com.ixlatix.storagesmartentry.common.repositories.RemoteNotificationsRepository;
import com.ixlatix.storagesmartentry.common.repositories.SiteRepository;
import com.ixlatix.storagesmartentry.common.repositories.UnitRepository;
import com.ixlatix.storagesmartentry.common.repositories.UsersRepository;
import com.ixlatix.storagesmartentry.common.usecase.UseCaseErrorMapper;
import com.ixlatix.storagesmartentry.common.usecase.UseCaseManager;
import com.ixlatix.storagesmartentry.common.usecase.dependencies.UnlockUseCaseDependencies;
import com.ixlatix.storagesmartentry.common.usecase.remoteunlock.RemoteUnlockUseCase;
import com.ixlatix.storagesmartentry.common.utility.DeviceRSSIProvider;
import com.ixlatix.storagesmartentry.controllers.AutoUnlockController;
import com.ixlatix.storagesmartentry.controllers.NokeDeviceController;
import com.ixlatix.storagesmartentry.controllers.NokeDiscoveredEventHandler;
import com.ixlatix.storagesmartentry.controllers.RemoteUnlockCache;
import com.ixlatix.storagesmartentry.fobs.common.ConnectedFobCache;
import com.ixlatix.storagesmartentry.fobs.common.repository.FobRepository;
import com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareActivityV2;
import com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareViewModel;
import com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareViewModel_HiltModules;
import com.ixlatix.storagesmartentry.fobs.foblist.FobListViewModel;
import com.ixlatix.storagesmartentry.fobs.foblist.FobListViewModel_HiltModules;
import com.ixlatix.storagesmartentry.fobs.foblist.FobsActivityV2;
import com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityV2;
import com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityViewModel;
import com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityViewModel_HiltModules;
import com.ixlatix.storagesmartentry.helpers.SmartEntryBroadcastReceiver;
import com.ixlatix.storagesmartentry.helpers.SmartEntryBroadcastReceiver_MembersInjector;
import com.ixlatix.storagesmartentry.hilt.AppModule_ProvideAutoUnlockControllerFactory;
import com.ixlatix.storagesmartentry.hilt.AppModule_ProvideDateFormatHelperFactory;
import com.ixlatix.storagesmartentry.hilt.AppModule_ProvideFeatureFlagHelperFactory;
import com.ixlatix.storagesmartentry.hilt.AppModule_ProvideFirebaseCrashlyticsFactory;
import com.ixlatix.storagesmartentry.hilt.AppModule_ProvideFirebaseMessagingFactory;
import com.ixlatix.storagesmartentry.hilt.AppModule_ProvideGsonFactory;
import com.ixlatix.storagesmartentry.hilt.AppModule_ProvideNokeDeviceControllerFactory;
import com.ixlatix.storagesmartentry.hilt.AppModule_ProvidePermissionHelperFactory;
import com.ixlatix.storagesmartentry.hilt.AppModule_ProvideSharedPreferencesHelperFactory;
import com.ixlatix.storagesmartentry.hilt.CoroutineDispatchersModule_ProvidesIODispatcherFactory;
import com.ixlatix.storagesmartentry.hilt.DatabaseModule_ProvideAppDatabaseFactory;
import com.ixlatix.storagesmartentry.hilt.DatabaseModule_ProvidePersistedNokeDeviceDaoFactory;
import com.ixlatix.storagesmartentry.hilt.DatabaseModule_ProvideSEHoldDaoFactory;
import com.ixlatix.storagesmartentry.hilt.DatabaseModule_ProvideSESiteDaoFactory;
import com.ixlatix.storagesmartentry.hilt.DatabaseModule_ProvideSESiteMapDaoFactory;
import com.ixlatix.storagesmartentry.hilt.DatabaseModule_ProvideSEUnitDaoFactory;
import com.ixlatix.storagesmartentry.hilt.DatabaseModule_ProvideSEUserDaoFactory;
import com.ixlatix.storagesmartentry.hilt.DatabaseModule_ProvideUnitQueryBuilderFactory;
import com.ixlatix.storagesmartentry.hilt.DatabaseModule_ProvideUsersRepositoryFactory;
import com.ixlatix.storagesmartentry.hilt.NetworkModule_ProvideApiClientFactory;
import com.ixlatix.storagesmartentry.hilt.NetworkModule_ProvideApiClientV2Factory;
import com.ixlatix.storagesmartentry.hilt.NetworkModule_ProvideConnectedFobCacheFactory;
import com.ixlatix.storagesmartentry.hilt.NetworkModule_ProvideFobRepositoryFactory;
import com.ixlatix.storagesmartentry.hilt.NetworkModule_ProvideHoldRepositoryFactory;
import com.ixlatix.storagesmartentry.hilt.NetworkModule_ProvideRemoteNotificationsRepositoryFactory;
import com.ixlatix.storagesmartentry.hilt.NetworkModule_ProvideTokenManagerFactory;
import com.ixlatix.storagesmartentry.hilt.UseCaseModule_ProvideUnlockUseCaseDependenciesFactory;
import com.ixlatix.storagesmartentry.services.SmartEntryFirebaseMessagingService;
import com.ixlatix.storagesmartentry.services.SmartEntryFirebaseMessagingService_MembersInjector;
import com.ixlatix.storagesmartentry.ui.MainActivity;
import com.ixlatix.storagesmartentry.ui.MainActivityViewModel;
import com.ixlatix.storagesmartentry.ui.MainActivityViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.MainActivity_MembersInjector;
import com.ixlatix.storagesmartentry.ui.common.FiltersViewModel;
import com.ixlatix.storagesmartentry.ui.common.FiltersViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.home.clientguideview.ClientGuideView;
import com.ixlatix.storagesmartentry.ui.home.clientguideview.ClientGuideViewModel;
import com.ixlatix.storagesmartentry.ui.home.clientguideview.ClientGuideViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment.EntriesBottomFragment;
import com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment.EntriesBottomFragmentViewModel;
import com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment.EntriesBottomFragmentViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment.EntriesBottomFragment_MembersInjector;
import com.ixlatix.storagesmartentry.ui.home.sitemanagerview.SiteManagerView;
import com.ixlatix.storagesmartentry.ui.home.sitemanagerview.SiteManagerViewModel;
import com.ixlatix.storagesmartentry.ui.home.sitemanagerview.SiteManagerViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.login.FirstTimePin;
import com.ixlatix.storagesmartentry.ui.login.FirstTimePin_MembersInjector;
import com.ixlatix.storagesmartentry.ui.login.InstallerSiteSelectionActivity;
import com.ixlatix.storagesmartentry.ui.login.InstallerSiteSelectionActivity_MembersInjector;
import com.ixlatix.storagesmartentry.ui.login.LoginActivity;
import com.ixlatix.storagesmartentry.ui.login.LoginActivity_MembersInjector;
import com.ixlatix.storagesmartentry.ui.login.LoginValidateActivity;
import com.ixlatix.storagesmartentry.ui.login.LoginValidateActivity_MembersInjector;
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity;
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity_MembersInjector;
import com.ixlatix.storagesmartentry.ui.more.morefragment.MoreFragment;
import com.ixlatix.storagesmartentry.ui.more.morefragment.MoreFragmentViewModel;
import com.ixlatix.storagesmartentry.ui.more.morefragment.MoreFragmentViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.nav.search.SearchFragment;
import com.ixlatix.storagesmartentry.ui.nav.search.SearchFragmentViewModel;
import com.ixlatix.storagesmartentry.ui.nav.search.SearchFragmentViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.units.FiltersFragment;
import com.ixlatix.storagesmartentry.ui.units.FiltersFragment_MembersInjector;
import com.ixlatix.storagesmartentry.ui.units.addlock.AddLockActivity;
import com.ixlatix.storagesmartentry.ui.units.addlock.AddLockViewModel;
import com.ixlatix.storagesmartentry.ui.units.addlock.AddLockViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.units.common.UnitQueryBuilder;
import com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailActivity;
import com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailViewModel;
import com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.units.enterpinunlock.EnterPinUnlockActivity;
import com.ixlatix.storagesmartentry.ui.units.enterpinunlock.EnterPinUnlockViewModel;
import com.ixlatix.storagesmartentry.ui.units.enterpinunlock.EnterPinUnlockViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity;
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity_MembersInjector;
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailViewModel;
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.units.unitlocks.UnitLocksActivity;
import com.ixlatix.storagesmartentry.ui.units.unitlocks.UnitLocksViewModel;
import com.ixlatix.storagesmartentry.ui.units.unitlocks.UnitLocksViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsFragment;
import com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsFragment_MembersInjector;
import com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsListViewModel;
import com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsListViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.users.ConfirmAccountActivity;
import com.ixlatix.storagesmartentry.ui.users.ConfirmAccountActivity_MembersInjector;
import com.ixlatix.storagesmartentry.ui.users.UsersFragment;
import com.ixlatix.storagesmartentry.ui.users.usersfragment.UsersFragmentViewModel;
import com.ixlatix.storagesmartentry.ui.users.usersfragment.UsersFragmentViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.welcome.WelcomeIntroActivity;
import com.ixlatix.storagesmartentry.ui.welcome.WelcomeIntroActivity_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The suppressions cover the raw Provider casts in getHiltViewModelMap and the unchecked (T) casts
 * in each SwitchingProvider.get. The outer class holds no state. Its only public entry is
 * builder(), which leads to the root component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplication_HiltComponents_SingletonC {
  // The private constructor blocks instantiation, so callers must go through builder().
  private DaggerApplication_HiltComponents_SingletonC() {
  }

  // Returns a new, empty builder on each call, so two callers never share or overwrite each
  // other's module.
  public static Builder builder() {
    return new Builder();
  }

  // The only input it takes is ApplicationContextModule. Every factory call below gets the
  // application Context through that module, so without it no binding could be built.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException at once on a null module, rather than letting
      // build fail later. Calling this again replaces the stored module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call makes a new SingletonCImpl with its own DoubleCheck caches. Building twice
     * therefore yields two independent sets of "singletons", for example two AppDatabase
     * instances.
     */
    public Application_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule if
      // the setter was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Builds fragment components under one activity. It carries the singleton, retained and activity
  // components it received from ActivityCImpl.fragmentComponentBuilder. The Fragment is its only
  // input.
  private static final class FragmentCBuilder implements Application_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment fails here with NullPointerException. Calling the setter again replaces
      // the earlier fragment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Application_HiltComponents.FragmentC build() {
      // If fragment was never set, this throws IllegalStateException. A new FragmentCImpl is made
      // per build, so injections into two fragments never share fragment-level state.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds a view component nested under a fragment component. It is reached from
  // FragmentCImpl.viewWithFragmentComponentBuilder, which passes the full parent chain including
  // that fragment component.
  private static final class ViewWithFragmentCBuilder implements Application_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewWithFragmentC build() {
      // The View is required even though the resulting component does not keep it. Build still
      // throws IllegalStateException if it was never set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a ViewModel component under a retained activity component. Both SavedStateHandle and
  // ViewModelLifecycle must be supplied before build.
  private static final class ViewModelCBuilder implements Application_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewModelC build() {
      // The handle is checked before the lifecycle. If neither was set, the IllegalStateException
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build yields a fresh ViewModelCImpl with its own 18 SwitchingProviders. Nothing built
      // inside it is shared with another ViewModelCImpl except what comes from SingletonCImpl.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builds a view component directly under an activity component, as opposed to under a fragment.
  // It is reached from ActivityCImpl.viewComponentBuilder.
  private static final class ViewCBuilder implements Application_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewC build() {
      // Building without a view throws IllegalStateException. Otherwise a new ViewCImpl is made
      // per build.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Holds only its parent chain. The view parameter is not stored, and this component adds no
  // bindings or inject methods of its own.
  private static final class ViewWithFragmentCImpl extends Application_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      // Parent references are kept so that lookups could reach any enclosing scope, down to the
      // shared singletons.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component. Three fragment types get fields set from singleton-scoped helpers.
  // The other fragment inject methods set nothing, and ViewModel creation is delegated to the
  // owning activity component.
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // The Fragment parameter is not stored. Only the parent components are kept, and every value
      // this component hands out comes from SingletonCImpl.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments use the same ViewModel key set and builder wiring as their activity, because this
     * delegates instead of building its own factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call goes through ActivityCImpl.getHiltInternalFactoryFactory, which makes a fresh
      // factory object rather than returning a cached one.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * This component is passed as the fragment parent, so a view built inside a fragment keeps the
     * whole chain back to the singleton.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The public inject methods forward to private "2" variants that set the fields and return the
     * same instance.
     */
    @Override
    public void injectEntriesBottomFragment(EntriesBottomFragment entriesBottomFragment) {
      injectEntriesBottomFragment2(entriesBottomFragment);
    }

    @Override
    public void injectFiltersFragment(FiltersFragment filtersFragment) {
      injectFiltersFragment2(filtersFragment);
    }

    @Override
    public void injectUnitsFragment(UnitsFragment unitsFragment) {
      injectUnitsFragment2(unitsFragment);
    }

    /**
     * ActivityFragment and the five methods after it set no fields. Calling them has no effect on
     * the instance.
     */
    @Override
    public void injectActivityFragment(ActivityFragment activityFragment) {
    }

    @Override
    public void injectClientGuideView(ClientGuideView clientGuideView) {
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSiteManagerView(SiteManagerView siteManagerView) {
    }

    @Override
    public void injectUsersFragment(UsersFragment usersFragment) {
    }

    /**
     * providePermissionHelperProvider is DoubleCheck-wrapped, so this fragment gets the same
     * PermissionHelper as UnitDetailActivity, EntriesBottomFragment and every ViewModel built from
     * the same SingletonCImpl.
     */
    private FiltersFragment injectFiltersFragment2(FiltersFragment instance) {
      FiltersFragment_MembersInjector.injectPermissionHelper(instance, singletonCImpl.providePermissionHelperProvider.get());
      return instance;
    }

    /**
     * Both values come from scoped providers. The first get of the shared-preferences helper
     * creates it, and UnitQueryBuilder (singleton case 13) is built over that same instance. The
     * fragment and its query builder therefore read one SharedPreferencesHelper.
     */
    private UnitsFragment injectUnitsFragment2(UnitsFragment instance) {
      UnitsFragment_MembersInjector.injectSharedPreferencesHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      UnitsFragment_MembersInjector.injectUnitQueryBuilder(instance, singletonCImpl.provideUnitQueryBuilderProvider.get());
      return instance;
    }

    private EntriesBottomFragment injectEntriesBottomFragment2(EntriesBottomFragment instance) {
      // Same PermissionHelper instance as FiltersFragment receives, since the provider caches
      // after the first get.
      EntriesBottomFragment_MembersInjector.injectPermissionHelper(instance, singletonCImpl.providePermissionHelperProvider.get());
      return instance;
    }
  }

  // View component directly under an activity. It keeps the parent chain, drops the View
  // parameter, and exposes no inject methods or bindings of its own.
  private static final class ViewCImpl extends Application_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It sets fields on nine activity types, gives the other seven
  // nothing, and serves as the source of the ViewModel factory for both activities and their
  // fragments.
  private static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each public inject method forwards to a private "2" variant. Only those variants touch the
     * instance's fields.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectFirstTimePin(FirstTimePin firstTimePin) {
      injectFirstTimePin2(firstTimePin);
    }

    @Override
    public void injectInstallerSiteSelectionActivity(
        InstallerSiteSelectionActivity installerSiteSelectionActivity) {
      injectInstallerSiteSelectionActivity2(installerSiteSelectionActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectLoginValidateActivity(LoginValidateActivity loginValidateActivity) {
      injectLoginValidateActivity2(loginValidateActivity);
    }

    @Override
    public void injectTwoStepAuthActivity(TwoStepAuthActivity twoStepAuthActivity) {
      injectTwoStepAuthActivity2(twoStepAuthActivity);
    }

    @Override
    public void injectUnitDetailActivity(UnitDetailActivity unitDetailActivity) {
      injectUnitDetailActivity2(unitDetailActivity);
    }

    @Override
    public void injectConfirmAccountActivity(ConfirmAccountActivity confirmAccountActivity) {
      injectConfirmAccountActivity2(confirmAccountActivity);
    }

    @Override
    public void injectWelcomeIntroActivity(WelcomeIntroActivity welcomeIntroActivity) {
      injectWelcomeIntroActivity2(welcomeIntroActivity);
    }

    /**
     * AddLockActivity and the six activity types after it receive no field values from this
     * component, so these calls leave the instance unchanged.
     */
    @Override
    public void injectAddLockActivity(AddLockActivity addLockActivity) {
    }

    @Override
    public void injectDeviceDetailActivity(DeviceDetailActivity deviceDetailActivity) {
    }

    @Override
    public void injectEnterPinUnlockActivity(EnterPinUnlockActivity enterPinUnlockActivity) {
    }

    @Override
    public void injectFobsActivityV2(FobsActivityV2 fobsActivityV2) {
    }

    @Override
    public void injectScanFobActivityV2(ScanFobActivityV2 scanFobActivityV2) {
    }

    @Override
    public void injectUnitLocksActivity(UnitLocksActivity unitLocksActivity) {
    }

    @Override
    public void injectUpdateFobFirmwareActivityV2(UpdateFobFirmwareActivityV2 updateFobFirmwareActivityV2) {
    }

    /**
     * Builds a new InternalFactoryFactory on every call. It pairs the current ViewModel key map
     * with a new, still-empty ViewModelCBuilder, which must be given a SavedStateHandle and
     * lifecycle before it can build.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists the 18 ViewModel classes this component can create, matching the size hint of 18.
      // The keys are fully qualified class-name strings from LazyClassKeyProvider rather than
      // Class objects. A new map is built per call. Adding a ViewModel means adding it here, in
      // getHiltViewModelMap, in both LazyClassKeyProvider classes and as a new SwitchingProvider
      // id.
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(18).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_activityfragment_ActivityFragmentViewModel, ActivityFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_units_addlock_AddLockViewModel, AddLockViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_home_clientguideview_ClientGuideViewModel, ClientGuideViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_units_devicedetail_DeviceDetailViewModel, DeviceDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_units_enterpinunlock_EnterPinUnlockViewModel, EnterPinUnlockViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_home_entriesbottomfragment_EntriesBottomFragmentViewModel, EntriesBottomFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_common_FiltersViewModel, FiltersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_fobs_foblist_FobListViewModel, FobListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_MainActivityViewModel, MainActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_more_morefragment_MoreFragmentViewModel, MoreFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_fobs_scanfob_ScanFobActivityViewModel, ScanFobActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_nav_search_SearchFragmentViewModel, SearchFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_home_sitemanagerview_SiteManagerViewModel, SiteManagerViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_units_unitdetail_UnitDetailViewModel, UnitDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_units_unitlocks_UnitLocksViewModel, UnitLocksViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_units_unitslist_UnitsListViewModel, UnitsListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_fobs_fobfwupdate_UpdateFobFirmwareViewModel, UpdateFobFirmwareViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_users_usersfragment_UsersFragmentViewModel, UsersFragmentViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Unlike getHiltInternalFactoryFactory, this hands out only the builder. Each call returns a
     * separate builder tied to this activity's retained component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The fragment builder receives this activity component as parent. Fragments under one
     * activity therefore share its retained component and its ViewModel wiring.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views built here are parented to the activity directly. Views under a fragment go through
     * FragmentCImpl.viewWithFragmentComponentBuilder instead.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * AutoUnlockController is scoped, so every MainActivity gets the same one.
     * loginAnalyticsManager() is unscoped and builds a new manager, with its own
     * AnalyticsRepository, for each injection.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectAutoUnlockController(instance, singletonCImpl.provideAutoUnlockControllerProvider.get());
      MainActivity_MembersInjector.injectLoginAnalyticsManager(instance, singletonCImpl.loginAnalyticsManager());
      return instance;
    }

    private InstallerSiteSelectionActivity injectInstallerSiteSelectionActivity2(
        InstallerSiteSelectionActivity instance) {
      // The login-related activities from here on each get their own new LoginAnalyticsManager per
      // injection. No instance is shared between two activities or between this one and the
      // Application.
      InstallerSiteSelectionActivity_MembersInjector.injectLoginAnalyticsManager(instance, singletonCImpl.loginAnalyticsManager());
      return instance;
    }

    private ConfirmAccountActivity injectConfirmAccountActivity2(ConfirmAccountActivity instance) {
      ConfirmAccountActivity_MembersInjector.injectLoginAnalyticsManager(instance, singletonCImpl.loginAnalyticsManager());
      return instance;
    }

    private FirstTimePin injectFirstTimePin2(FirstTimePin instance) {
      FirstTimePin_MembersInjector.injectLoginAnalyticsManager(instance, singletonCImpl.loginAnalyticsManager());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      LoginActivity_MembersInjector.injectLoginAnalyticsManager(instance, singletonCImpl.loginAnalyticsManager());
      return instance;
    }

    private LoginValidateActivity injectLoginValidateActivity2(LoginValidateActivity instance) {
      LoginValidateActivity_MembersInjector.injectLoginAnalyticsManager(instance, singletonCImpl.loginAnalyticsManager());
      return instance;
    }

    private TwoStepAuthActivity injectTwoStepAuthActivity2(TwoStepAuthActivity instance) {
      TwoStepAuthActivity_MembersInjector.injectLoginAnalyticsManager(instance, singletonCImpl.loginAnalyticsManager());
      return instance;
    }

    /**
     * Unlike the neighbouring login screens, this activity receives the shared PermissionHelper
     * rather than an analytics manager.
     */
    private UnitDetailActivity injectUnitDetailActivity2(UnitDetailActivity instance) {
      UnitDetailActivity_MembersInjector.injectPermissionHelper(instance, singletonCImpl.providePermissionHelperProvider.get());
      return instance;
    }

    private WelcomeIntroActivity injectWelcomeIntroActivity2(WelcomeIntroActivity instance) {
      WelcomeIntroActivity_MembersInjector.injectLoginAnalyticsManager(instance, singletonCImpl.loginAnalyticsManager());
      return instance;
    }

    /**
     * Holds, as strings, the fully qualified names of the 18 ViewModel classes. These strings are
     * the keys of getViewModelKeys. Each string must equal the class's full name, or that
     * ViewModel has no entry under its class.
     */
    private static final class LazyClassKeyProvider {
      static String com_ixlatix_storagesmartentry_activityfragment_ActivityFragmentViewModel = "com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentViewModel";

      static String com_ixlatix_storagesmartentry_ui_units_addlock_AddLockViewModel = "com.ixlatix.storagesmartentry.ui.units.addlock.AddLockViewModel";

      static String com_ixlatix_storagesmartentry_ui_home_clientguideview_ClientGuideViewModel = "com.ixlatix.storagesmartentry.ui.home.clientguideview.ClientGuideViewModel";

      static String com_ixlatix_storagesmartentry_ui_units_devicedetail_DeviceDetailViewModel = "com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailViewModel";

      static String com_ixlatix_storagesmartentry_ui_units_enterpinunlock_EnterPinUnlockViewModel = "com.ixlatix.storagesmartentry.ui.units.enterpinunlock.EnterPinUnlockViewModel";

      static String com_ixlatix_storagesmartentry_ui_home_entriesbottomfragment_EntriesBottomFragmentViewModel = "com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment.EntriesBottomFragmentViewModel";

      static String com_ixlatix_storagesmartentry_ui_common_FiltersViewModel = "com.ixlatix.storagesmartentry.ui.common.FiltersViewModel";

      static String com_ixlatix_storagesmartentry_fobs_foblist_FobListViewModel = "com.ixlatix.storagesmartentry.fobs.foblist.FobListViewModel";

      static String com_ixlatix_storagesmartentry_ui_MainActivityViewModel = "com.ixlatix.storagesmartentry.ui.MainActivityViewModel";

      static String com_ixlatix_storagesmartentry_ui_more_morefragment_MoreFragmentViewModel = "com.ixlatix.storagesmartentry.ui.more.morefragment.MoreFragmentViewModel";

      static String com_ixlatix_storagesmartentry_fobs_scanfob_ScanFobActivityViewModel = "com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityViewModel";

      static String com_ixlatix_storagesmartentry_ui_nav_search_SearchFragmentViewModel = "com.ixlatix.storagesmartentry.ui.nav.search.SearchFragmentViewModel";

      static String com_ixlatix_storagesmartentry_ui_home_sitemanagerview_SiteManagerViewModel = "com.ixlatix.storagesmartentry.ui.home.sitemanagerview.SiteManagerViewModel";

      static String com_ixlatix_storagesmartentry_ui_units_unitdetail_UnitDetailViewModel = "com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailViewModel";

      static String com_ixlatix_storagesmartentry_ui_units_unitlocks_UnitLocksViewModel = "com.ixlatix.storagesmartentry.ui.units.unitlocks.UnitLocksViewModel";

      static String com_ixlatix_storagesmartentry_ui_units_unitslist_UnitsListViewModel = "com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsListViewModel";

      static String com_ixlatix_storagesmartentry_fobs_fobfwupdate_UpdateFobFirmwareViewModel = "com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareViewModel";

      static String com_ixlatix_storagesmartentry_ui_users_usersfragment_UsersFragmentViewModel = "com.ixlatix.storagesmartentry.ui.users.usersfragment.UsersFragmentViewModel";

      ActivityFragmentViewModel activityFragmentViewModel;

      AddLockViewModel addLockViewModel;

      ClientGuideViewModel clientGuideViewModel;

      DeviceDetailViewModel deviceDetailViewModel;

      EnterPinUnlockViewModel enterPinUnlockViewModel;

      EntriesBottomFragmentViewModel entriesBottomFragmentViewModel;

      FiltersViewModel filtersViewModel;

      FobListViewModel fobListViewModel;

      MainActivityViewModel mainActivityViewModel;

      MoreFragmentViewModel moreFragmentViewModel;

      ScanFobActivityViewModel scanFobActivityViewModel;

      SearchFragmentViewModel searchFragmentViewModel;

      SiteManagerViewModel siteManagerViewModel;

      UnitDetailViewModel unitDetailViewModel;

      UnitLocksViewModel unitLocksViewModel;

      UnitsListViewModel unitsListViewModel;

      UpdateFobFirmwareViewModel updateFobFirmwareViewModel;

      UsersFragmentViewModel usersFragmentViewModel;
    }
  }

  // One instance per ViewModel request made through ViewModelCBuilder. It owns 18 unscoped
  // SwitchingProviders and a few helpers that build fresh per-ViewModel dependencies. Everything
  // shared comes from SingletonCImpl.
  private static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are non-final because initialize assigns them after the constructor has
     * stored the parent references the providers need.
     */
    private Provider<ActivityFragmentViewModel> activityFragmentViewModelProvider;

    private Provider<AddLockViewModel> addLockViewModelProvider;

    private Provider<ClientGuideViewModel> clientGuideViewModelProvider;

    private Provider<DeviceDetailViewModel> deviceDetailViewModelProvider;

    private Provider<EnterPinUnlockViewModel> enterPinUnlockViewModelProvider;

    private Provider<EntriesBottomFragmentViewModel> entriesBottomFragmentViewModelProvider;

    private Provider<FiltersViewModel> filtersViewModelProvider;

    private Provider<FobListViewModel> fobListViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<MoreFragmentViewModel> moreFragmentViewModelProvider;

    private Provider<ScanFobActivityViewModel> scanFobActivityViewModelProvider;

    private Provider<SearchFragmentViewModel> searchFragmentViewModelProvider;

    private Provider<SiteManagerViewModel> siteManagerViewModelProvider;

    private Provider<UnitDetailViewModel> unitDetailViewModelProvider;

    private Provider<UnitLocksViewModel> unitLocksViewModelProvider;

    private Provider<UnitsListViewModel> unitsListViewModelProvider;

    private Provider<UpdateFobFirmwareViewModel> updateFobFirmwareViewModelProvider;

    private Provider<UsersFragmentViewModel> usersFragmentViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run inside the constructor so that all providers exist before getHiltViewModelMap can
      // hand them out.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * A new ActivityRepository per call, over whatever NetworkModule returns for ApiClientV2 on
     * that call. Only ActivityFragmentViewModel (case 0) uses it.
     */
    private ActivityRepository activityRepository() {
      return new ActivityRepository(singletonCImpl.apiClientV2());
    }

    /**
     * Builds a new use case on every call and mixes shared and fresh parts. The preferences
     * helper, remote-unlock cache and device controller are the scoped singletons. LockRepository
     * and AnalyticsRepository are new each time. Two ViewModels that each get a use case thus hold
     * different use cases that share one RemoteUnlockCache.
     */
    private RemoteUnlockUseCase remoteUnlockUseCase() {
      return new RemoteUnlockUseCase(singletonCImpl.provideSharedPreferencesHelperProvider.get(), singletonCImpl.lockRepository(), singletonCImpl.analyticsRepository(), singletonCImpl.remoteUnlockCacheProvider.get(), singletonCImpl.provideNokeDeviceControllerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * A new wrapper per call around the one shared NokeDeviceController. The entries, search and
     * units-list ViewModels each get their own wrapper.
     */
    private DeviceRSSIProvider deviceRSSIProvider() {
      return new DeviceRSSIProvider(singletonCImpl.provideNokeDeviceControllerProvider.get());
    }

    /**
     * Wraps the scoped SESiteMapDao in a new repository per call. Only MoreFragmentViewModel (case
     * 9) asks for it.
     */
    private MapRepository mapRepository() {
      return new MapRepository(singletonCImpl.provideSESiteMapDaoProvider.get());
    }

    /**
     * Ids 0 to 17 follow the alphabetical field order and must match the case numbers in
     * SwitchingProvider.get. The providers are not wrapped in DoubleCheck, so each get()
     * constructs a brand-new ViewModel.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.activityFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addLockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.clientGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.deviceDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.enterPinUnlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.entriesBottomFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.filtersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.fobListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.moreFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.scanFobActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.searchFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.siteManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.unitDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.unitLocksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.unitsListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.updateFobFirmwareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.usersFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Pairs each class-name key with its provider, in the same order and size (18) as
      // getViewModelKeys. The raw casts let a Provider of a concrete ViewModel type go into a map
      // whose values are typed as providers of ViewModel.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(18).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_activityfragment_ActivityFragmentViewModel, ((Provider) activityFragmentViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_units_addlock_AddLockViewModel, ((Provider) addLockViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_home_clientguideview_ClientGuideViewModel, ((Provider) clientGuideViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_units_devicedetail_DeviceDetailViewModel, ((Provider) deviceDetailViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_units_enterpinunlock_EnterPinUnlockViewModel, ((Provider) enterPinUnlockViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_home_entriesbottomfragment_EntriesBottomFragmentViewModel, ((Provider) entriesBottomFragmentViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_common_FiltersViewModel, ((Provider) filtersViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_fobs_foblist_FobListViewModel, ((Provider) fobListViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_MainActivityViewModel, ((Provider) mainActivityViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_more_morefragment_MoreFragmentViewModel, ((Provider) moreFragmentViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_fobs_scanfob_ScanFobActivityViewModel, ((Provider) scanFobActivityViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_nav_search_SearchFragmentViewModel, ((Provider) searchFragmentViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_home_sitemanagerview_SiteManagerViewModel, ((Provider) siteManagerViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_units_unitdetail_UnitDetailViewModel, ((Provider) unitDetailViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_units_unitlocks_UnitLocksViewModel, ((Provider) unitLocksViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_units_unitslist_UnitsListViewModel, ((Provider) unitsListViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_fobs_fobfwupdate_UpdateFobFirmwareViewModel, ((Provider) updateFobFirmwareViewModelProvider)).put(LazyClassKeyProvider.com_ixlatix_storagesmartentry_ui_users_usersfragment_UsersFragmentViewModel, ((Provider) usersFragmentViewModelProvider)).build());
    }

    /**
     * No ViewModel here uses assisted injection, so the assisted-factory map is always empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    /**
     * Holds the same 18 class-name strings as ActivityCImpl.LazyClassKeyProvider, but serves as
     * keys for the provider map. The two sets must list identical names, or the factory would know
     * a key it cannot build, or the reverse.
     */
    private static final class LazyClassKeyProvider {
      static String com_ixlatix_storagesmartentry_activityfragment_ActivityFragmentViewModel = "com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentViewModel";

      static String com_ixlatix_storagesmartentry_ui_units_addlock_AddLockViewModel = "com.ixlatix.storagesmartentry.ui.units.addlock.AddLockViewModel";

      static String com_ixlatix_storagesmartentry_ui_home_clientguideview_ClientGuideViewModel = "com.ixlatix.storagesmartentry.ui.home.clientguideview.ClientGuideViewModel";

      static String com_ixlatix_storagesmartentry_ui_units_devicedetail_DeviceDetailViewModel = "com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailViewModel";

      static String com_ixlatix_storagesmartentry_ui_units_enterpinunlock_EnterPinUnlockViewModel = "com.ixlatix.storagesmartentry.ui.units.enterpinunlock.EnterPinUnlockViewModel";

      static String com_ixlatix_storagesmartentry_ui_home_entriesbottomfragment_EntriesBottomFragmentViewModel = "com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment.EntriesBottomFragmentViewModel";

      static String com_ixlatix_storagesmartentry_ui_common_FiltersViewModel = "com.ixlatix.storagesmartentry.ui.common.FiltersViewModel";

      static String com_ixlatix_storagesmartentry_fobs_foblist_FobListViewModel = "com.ixlatix.storagesmartentry.fobs.foblist.FobListViewModel";

      static String com_ixlatix_storagesmartentry_ui_MainActivityViewModel = "com.ixlatix.storagesmartentry.ui.MainActivityViewModel";

      static String com_ixlatix_storagesmartentry_ui_more_morefragment_MoreFragmentViewModel = "com.ixlatix.storagesmartentry.ui.more.morefragment.MoreFragmentViewModel";

      static String com_ixlatix_storagesmartentry_fobs_scanfob_ScanFobActivityViewModel = "com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityViewModel";

      static String com_ixlatix_storagesmartentry_ui_nav_search_SearchFragmentViewModel = "com.ixlatix.storagesmartentry.ui.nav.search.SearchFragmentViewModel";

      static String com_ixlatix_storagesmartentry_ui_home_sitemanagerview_SiteManagerViewModel = "com.ixlatix.storagesmartentry.ui.home.sitemanagerview.SiteManagerViewModel";

      static String com_ixlatix_storagesmartentry_ui_units_unitdetail_UnitDetailViewModel = "com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailViewModel";

      static String com_ixlatix_storagesmartentry_ui_units_unitlocks_UnitLocksViewModel = "com.ixlatix.storagesmartentry.ui.units.unitlocks.UnitLocksViewModel";

      static String com_ixlatix_storagesmartentry_ui_units_unitslist_UnitsListViewModel = "com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsListViewModel";

      static String com_ixlatix_storagesmartentry_fobs_fobfwupdate_UpdateFobFirmwareViewModel = "com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareViewModel";

      static String com_ixlatix_storagesmartentry_ui_users_usersfragment_UsersFragmentViewModel = "com.ixlatix.storagesmartentry.ui.users.usersfragment.UsersFragmentViewModel";

      ActivityFragmentViewModel activityFragmentViewModel;

      AddLockViewModel addLockViewModel;

      ClientGuideViewModel clientGuideViewModel;

      DeviceDetailViewModel deviceDetailViewModel;

      EnterPinUnlockViewModel enterPinUnlockViewModel;

      EntriesBottomFragmentViewModel entriesBottomFragmentViewModel;

      FiltersViewModel filtersViewModel;

      FobListViewModel fobListViewModel;

      MainActivityViewModel mainActivityViewModel;

      MoreFragmentViewModel moreFragmentViewModel;

      ScanFobActivityViewModel scanFobActivityViewModel;

      SearchFragmentViewModel searchFragmentViewModel;

      SiteManagerViewModel siteManagerViewModel;

      UnitDetailViewModel unitDetailViewModel;

      UnitLocksViewModel unitLocksViewModel;

      UnitsListViewModel unitsListViewModel;

      UpdateFobFirmwareViewModel updateFobFirmwareViewModel;

      UsersFragmentViewModel usersFragmentViewModel;
    }

    /**
     * Chooses what to construct by the id it was given. All dependencies are looked up when get()
     * runs, not when the provider is created, which is why initialize can create the providers in
     * any order.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new ViewModel from a mix of cached singletons and freshly built
        // repositories. An unknown id falls through to the AssertionError below.
        switch (id) {
          case 0: // com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentViewModel 
          // Builds a fresh ActivityRepository for this ViewModel, passes the shared permission and
          // preferences helpers, and passes the application Context.
          return (T) new ActivityFragmentViewModel(viewModelCImpl.activityRepository(), singletonCImpl.providePermissionHelperProvider.get(), singletonCImpl.provideSharedPreferencesHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.ixlatix.storagesmartentry.ui.units.addlock.AddLockViewModel 
          // Gets a new LockRepository directly and another one inside the new RemoteUnlockUseCase,
          // so this ViewModel references two distinct LockRepository objects.
          return (T) new AddLockViewModel(singletonCImpl.lockRepository(), viewModelCImpl.remoteUnlockUseCase());

          case 2: // com.ixlatix.storagesmartentry.ui.home.clientguideview.ClientGuideViewModel 
          // useCaseManager() builds its own LockRepository and UnitRepository. Together with the
          // use case's LockRepository and the direct one, this ViewModel ends up with three
          // separate LockRepository instances.
          return (T) new ClientGuideViewModel(viewModelCImpl.remoteUnlockUseCase(), singletonCImpl.useCaseManager(), singletonCImpl.lockRepository(), singletonCImpl.siteRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailViewModel 
          // Same pattern as case 2 without the site repository or Context: a fresh LockRepository,
          // a fresh use case and a fresh UseCaseManager.
          return (T) new DeviceDetailViewModel(singletonCImpl.lockRepository(), viewModelCImpl.remoteUnlockUseCase(), singletonCImpl.useCaseManager());

          case 4: // com.ixlatix.storagesmartentry.ui.units.enterpinunlock.EnterPinUnlockViewModel 
          // Needs only the unlock use case and the use-case manager, each built new for this
          // ViewModel.
          return (T) new EnterPinUnlockViewModel(viewModelCImpl.remoteUnlockUseCase(), singletonCImpl.useCaseManager());

          case 5: // com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment.EntriesBottomFragmentViewModel 
          // Takes eleven arguments. Counting fresh objects, it gets three LockRepository instances
          // (direct, inside the use case, inside UseCaseManager) and two UnitRepository instances
          // (direct and inside UseCaseManager). The date-format, feature-flag and hold-repository
          // values are the cached singletons.
          return (T) new EntriesBottomFragmentViewModel(viewModelCImpl.remoteUnlockUseCase(), singletonCImpl.lockRepository(), singletonCImpl.useCaseManager(), singletonCImpl.providePermissionHelperProvider.get(), viewModelCImpl.deviceRSSIProvider(), singletonCImpl.provideDateFormatHelperProvider.get(), singletonCImpl.provideSharedPreferencesHelperProvider.get(), singletonCImpl.provideFeatureFlagHelperProvider.get(), singletonCImpl.provideHoldRepositoryProvider.get(), singletonCImpl.unitRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.ixlatix.storagesmartentry.ui.common.FiltersViewModel 
          // Both arguments are scoped, so this ViewModel shares its UnitQueryBuilder and
          // preferences helper with UnitsFragment.
          return (T) new FiltersViewModel(singletonCImpl.provideUnitQueryBuilderProvider.get(), singletonCImpl.provideSharedPreferencesHelperProvider.get());

          case 7: // com.ixlatix.storagesmartentry.fobs.foblist.FobListViewModel 
          // FobRepository (singleton case 18) already holds the same cached NokeDeviceController
          // passed here, so the ViewModel and its repository talk to one controller.
          return (T) new FobListViewModel(singletonCImpl.provideFobRepositoryProvider.get(), singletonCImpl.provideNokeDeviceControllerProvider.get());

          case 8: // com.ixlatix.storagesmartentry.ui.MainActivityViewModel 
          // The notifications repository and Crashlytics are shared singletons. The analytics and
          // lock repositories are new for this ViewModel.
          return (T) new MainActivityViewModel(singletonCImpl.provideRemoteNotificationsRepositoryProvider.get(), singletonCImpl.analyticsRepository(), singletonCImpl.provideFirebaseCrashlyticsProvider.get(), singletonCImpl.lockRepository());

          case 9: // com.ixlatix.storagesmartentry.ui.more.morefragment.MoreFragmentViewModel 
          // The only user of mapRepository(). It also receives the IO dispatcher from
          // CoroutineDispatchersModule and the application Context.
          return (T) new MoreFragmentViewModel(singletonCImpl.unitRepository(), singletonCImpl.providePermissionHelperProvider.get(), singletonCImpl.provideSharedPreferencesHelperProvider.get(), singletonCImpl.provideFeatureFlagHelperProvider.get(), viewModelCImpl.mapRepository(), singletonCImpl.siteRepository(), CoroutineDispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityViewModel 
          // Context comes first here, unlike most other cases. The constructor's parameter order
          // must match exactly, since all arguments are passed by position.
          return (T) new ScanFobActivityViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideNokeDeviceControllerProvider.get(), singletonCImpl.provideFobRepositoryProvider.get());

          case 11: // com.ixlatix.storagesmartentry.ui.nav.search.SearchFragmentViewModel 
          // Takes ten arguments. Its RemoteUnlockUseCase and UseCaseManager are new, and the
          // UnitRepository passed last is a separate instance from the one inside UseCaseManager.
          return (T) new SearchFragmentViewModel(singletonCImpl.providePermissionHelperProvider.get(), singletonCImpl.useCaseManager(), viewModelCImpl.deviceRSSIProvider(), singletonCImpl.provideSharedPreferencesHelperProvider.get(), viewModelCImpl.remoteUnlockUseCase(), singletonCImpl.provideFeatureFlagHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideDateFormatHelperProvider.get(), singletonCImpl.provideHoldRepositoryProvider.get(), singletonCImpl.unitRepository());

          case 12: // com.ixlatix.storagesmartentry.ui.home.sitemanagerview.SiteManagerViewModel 
          // Only two dependencies, and both lock repositories it ends up with (direct and inside
          // the use case) are new instances.
          return (T) new SiteManagerViewModel(viewModelCImpl.remoteUnlockUseCase(), singletonCImpl.lockRepository());

          case 13: // com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailViewModel 
          // Besides the repositories and use cases, it receives the IO dispatcher from
          // CoroutineDispatchersModule.
          return (T) new UnitDetailViewModel(singletonCImpl.lockRepository(), singletonCImpl.unitRepository(), singletonCImpl.useCaseManager(), viewModelCImpl.remoteUnlockUseCase(), CoroutineDispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 14: // com.ixlatix.storagesmartentry.ui.units.unitlocks.UnitLocksViewModel 
          // Same three dependencies as DeviceDetailViewModel, in a different order. Argument order
          // follows each constructor.
          return (T) new UnitLocksViewModel(singletonCImpl.lockRepository(), viewModelCImpl.remoteUnlockUseCase(), singletonCImpl.useCaseManager());

          case 15: // com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsListViewModel 
          // The largest ViewModel here, with eleven arguments. It gets fresh LockRepository,
          // UnitRepository, use case, manager and RSSI wrapper, plus the cached helpers and
          // HoldRepository.
          return (T) new UnitsListViewModel(singletonCImpl.lockRepository(), singletonCImpl.useCaseManager(), viewModelCImpl.remoteUnlockUseCase(), singletonCImpl.unitRepository(), singletonCImpl.providePermissionHelperProvider.get(), viewModelCImpl.deviceRSSIProvider(), singletonCImpl.provideFeatureFlagHelperProvider.get(), singletonCImpl.provideSharedPreferencesHelperProvider.get(), singletonCImpl.provideDateFormatHelperProvider.get(), singletonCImpl.provideHoldRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16: // com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareViewModel 
          // Built exactly like ScanFobActivityViewModel: Context first, then the shared controller
          // and FobRepository.
          return (T) new UpdateFobFirmwareViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideNokeDeviceControllerProvider.get(), singletonCImpl.provideFobRepositoryProvider.get());

          case 17: // com.ixlatix.storagesmartentry.ui.users.usersfragment.UsersFragmentViewModel 
          // UsersRepository is scoped (singleton case 24), so every UsersFragmentViewModel reads
          // through one repository.
          return (T) new UsersFragmentViewModel(singletonCImpl.providePermissionHelperProvider.get(), singletonCImpl.provideSharedPreferencesHelperProvider.get(), singletonCImpl.provideUsersRepositoryProvider.get(), CoroutineDispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          // Reached only if a provider was created with an id outside 0 to 17. The id is carried
          // in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Creates the retained component, which survives configuration changes in Hilt. A
  // SavedStateHandleHolder must be set before build.
  private static final class ActivityRetainedCBuilder implements Application_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityRetainedC build() {
      // A missing holder throws IllegalStateException. The holder is passed on but not kept by
      // ActivityRetainedCImpl.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Sits between the singleton and activity components. Its only binding is the
  // ActivityRetainedLifecycle, and activity components built from it share that lifecycle.
  private static final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes getActivityRetainedLifecycle return one object for the life of this
      // retained component. A different retained component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component built here keeps this retained component as parent, and through
      // it reaches the same ViewModelCBuilder wiring.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * A single-case switch. Only id 0, the retained lifecycle, is defined, and any other id raises
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to Hilt's lifecycle module. Caching comes from the DoubleCheck wrapper
          // above, not from this call.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds a service component directly under the singleton component, with no activity or
  // retained parent. The Service is required.
  private static final class ServiceCBuilder implements Application_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Application_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service was never set. A new ServiceCImpl is made per
      // build.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Service-level component. It keeps only the singleton reference, and its one inject method
  // fills the messaging service's three fields.
  private static final class ServiceCImpl extends Application_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectSmartEntryFirebaseMessagingService(
        SmartEntryFirebaseMessagingService smartEntryFirebaseMessagingService) {
      injectSmartEntryFirebaseMessagingService2(smartEntryFirebaseMessagingService);
    }

    private SmartEntryFirebaseMessagingService injectSmartEntryFirebaseMessagingService2(
        SmartEntryFirebaseMessagingService instance) {
      // The injectApiClient member receives the result of apiClientV2(), which is built anew on
      // every injection from the shared preferences helper, Gson and TokenManager.
      SmartEntryFirebaseMessagingService_MembersInjector.injectApiClient(instance, singletonCImpl.apiClientV2());
      SmartEntryFirebaseMessagingService_MembersInjector.injectSharedPreferencesHelper(instance, singletonCImpl.provideSharedPreferencesHelperProvider.get());
      // The notifications repository is scoped, so the service and MainActivityViewModel share the
      // same instance.
      SmartEntryFirebaseMessagingService_MembersInjector.injectRemoteNotificationsRepository(instance, singletonCImpl.provideRemoteNotificationsRepositoryProvider.get());
      return instance;
    }
  }

  // Root component. It keeps the application context module and 26 DoubleCheck-wrapped providers
  // (ids 0 to 25), each creating its object on first get and returning that object afterwards.
  // Unscoped factory methods build new repositories and managers per call from those cached parts.
  private static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Non-final because initialize assigns all of them after the context module has been stored.
     */
    private Provider<NokeDeviceController> provideNokeDeviceControllerProvider;

    private Provider<PersistedNokeDeviceDao> providePersistedNokeDeviceDaoProvider;

    /**
     * Every DAO provider (cases 2, 11, 12, 17, 23 and 25) reads this one cached database, so all
     * DAOs from a given SingletonCImpl work against the same AppDatabase.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<SharedPreferencesHelper> provideSharedPreferencesHelperProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<TokenManager> provideTokenManagerProvider;

    private Provider<PermissionHelper> providePermissionHelperProvider;

    private Provider<FeatureFlagHelper> provideFeatureFlagHelperProvider;

    private Provider<SESiteDao> provideSESiteDaoProvider;

    private Provider<UnlockUseCaseDependencies> provideUnlockUseCaseDependenciesProvider;

    private Provider<SEUnitDao> provideSEUnitDaoProvider;

    private Provider<AutoUnlockController> provideAutoUnlockControllerProvider;

    private Provider<NokeDiscoveredEventHandler> nokeDiscoveredEventHandlerProvider;

    private Provider<UnitQueryBuilder> provideUnitQueryBuilderProvider;

    private Provider<RemoteUnlockCache> remoteUnlockCacheProvider;

    private Provider<DateFormatHelper> provideDateFormatHelperProvider;

    private Provider<SEHoldDao> provideSEHoldDaoProvider;

    private Provider<HoldRepository> provideHoldRepositoryProvider;

    private Provider<ConnectedFobCache> provideConnectedFobCacheProvider;

    private Provider<FobRepository> provideFobRepositoryProvider;

    private Provider<FirebaseMessaging> provideFirebaseMessagingProvider;

    private Provider<RemoteNotificationsRepository> provideRemoteNotificationsRepositoryProvider;

    private Provider<FirebaseCrashlytics> provideFirebaseCrashlyticsProvider;

    private Provider<SESiteMapDao> provideSESiteMapDaoProvider;

    private Provider<SEUserDao> provideSEUserDaoProvider;

    private Provider<UsersRepository> provideUsersRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      // The module must be stored before any provider's get() runs, because nearly every case
      // reads singletonCImpl.applicationContextModule to obtain the Context.
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Calls the network module's provide method on every call, and nothing here caches the result.
     * Three of its four inputs (preferences helper, Gson, TokenManager) are cached singletons.
     */
    private ApiClientV2 apiClientV2() {
      return NetworkModule_ProvideApiClientV2Factory.provideApiClientV2(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideSharedPreferencesHelperProvider.get(), provideGsonProvider.get(), provideTokenManagerProvider.get());
    }

    /**
     * A new LockRepository per call over the shared DAO, permission helper and whatever
     * ApiClientV2 the module returns. Many callers build several of these for one ViewModel.
     */
    private LockRepository lockRepository() {
      return new LockRepository(providePersistedNokeDeviceDaoProvider.get(), apiClientV2(), providePermissionHelperProvider.get(), CoroutineDispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * Built new per call. It is used by UnlockUseCaseDependencies (case 10), ClientGuideViewModel
     * and MoreFragmentViewModel.
     */
    private SiteRepository siteRepository() {
      return new SiteRepository(provideSESiteDaoProvider.get(), provideSharedPreferencesHelperProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call builds a new repository with a new ApiClientV2 request, plus the shared
     * preferences helper and Gson.
     */
    private AnalyticsRepository analyticsRepository() {
      return new AnalyticsRepository(apiClientV2(), provideSharedPreferencesHelperProvider.get(), provideGsonProvider.get(), CoroutineDispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());
    }

    /**
     * A new UnitRepository over the shared SEUnitDao. The first call also forces creation of
     * AppDatabase through case 12.
     */
    private UnitRepository unitRepository() {
      return new UnitRepository(provideSEUnitDaoProvider.get(), apiClientV2());
    }

    private UseCaseErrorMapper useCaseErrorMapper() {
      // Takes only the application Context and is built new for each UseCaseManager.
      return new UseCaseErrorMapper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Each call builds one new LockRepository, one new UnitRepository and one new error mapper,
     * and so makes two ApiClientV2 requests. The first call also creates UnlockUseCaseDependencies
     * (case 10), which in turn builds a SiteRepository, another LockRepository and an
     * AnalyticsRepository.
     */
    private UseCaseManager useCaseManager() {
      return new UseCaseManager(provideUnlockUseCaseDependenciesProvider.get(), provideNokeDeviceControllerProvider.get(), provideFeatureFlagHelperProvider.get(), providePermissionHelperProvider.get(), lockRepository(), unitRepository(), useCaseErrorMapper());
    }

    private LoginAnalyticsManager loginAnalyticsManager() {
      // A new manager per call, each with its own AnalyticsRepository. The Application and every
      // login-related activity therefore hold different managers.
      return new LoginAnalyticsManager(analyticsRepository(), CoroutineDispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ApiClient apiClient() {
      // Uses only the Context. Within this component it is called only when creating
      // UsersRepository (case 24).
      return NetworkModule_ProvideApiClientFactory.provideApiClient(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order does not follow the ids (3 before 2, 10 after 11, 0 after 8), which is
      // harmless because SwitchingProvider resolves its dependencies only at get(). Dagger's
      // DoubleCheck throws IllegalStateException if a scoped provider is re-entered while its own
      // value is being computed, so a cycle among these bindings surfaces on first get.
      this.provideNokeDeviceControllerProvider = DoubleCheck.provider(new SwitchingProvider<NokeDeviceController>(singletonCImpl, 1));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 3));
      this.providePersistedNokeDeviceDaoProvider = DoubleCheck.provider(new SwitchingProvider<PersistedNokeDeviceDao>(singletonCImpl, 2));
      this.provideSharedPreferencesHelperProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesHelper>(singletonCImpl, 4));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 5));
      this.provideTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<TokenManager>(singletonCImpl, 6));
      this.providePermissionHelperProvider = DoubleCheck.provider(new SwitchingProvider<PermissionHelper>(singletonCImpl, 7));
      this.provideFeatureFlagHelperProvider = DoubleCheck.provider(new SwitchingProvider<FeatureFlagHelper>(singletonCImpl, 9));
      this.provideSESiteDaoProvider = DoubleCheck.provider(new SwitchingProvider<SESiteDao>(singletonCImpl, 11));
      this.provideUnlockUseCaseDependenciesProvider = DoubleCheck.provider(new SwitchingProvider<UnlockUseCaseDependencies>(singletonCImpl, 10));
      this.provideSEUnitDaoProvider = DoubleCheck.provider(new SwitchingProvider<SEUnitDao>(singletonCImpl, 12));
      this.provideAutoUnlockControllerProvider = DoubleCheck.provider(new SwitchingProvider<AutoUnlockController>(singletonCImpl, 8));
      this.nokeDiscoveredEventHandlerProvider = DoubleCheck.provider(new SwitchingProvider<NokeDiscoveredEventHandler>(singletonCImpl, 0));
      this.provideUnitQueryBuilderProvider = DoubleCheck.provider(new SwitchingProvider<UnitQueryBuilder>(singletonCImpl, 13));
      this.remoteUnlockCacheProvider = DoubleCheck.provider(new SwitchingProvider<RemoteUnlockCache>(singletonCImpl, 14));
      this.provideDateFormatHelperProvider = DoubleCheck.provider(new SwitchingProvider<DateFormatHelper>(singletonCImpl, 15));
      this.provideSEHoldDaoProvider = DoubleCheck.provider(new SwitchingProvider<SEHoldDao>(singletonCImpl, 17));
      this.provideHoldRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HoldRepository>(singletonCImpl, 16));
      this.provideConnectedFobCacheProvider = DoubleCheck.provider(new SwitchingProvider<ConnectedFobCache>(singletonCImpl, 19));
      this.provideFobRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FobRepository>(singletonCImpl, 18));
      this.provideFirebaseMessagingProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseMessaging>(singletonCImpl, 21));
      this.provideRemoteNotificationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteNotificationsRepository>(singletonCImpl, 20));
      this.provideFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseCrashlytics>(singletonCImpl, 22));
      this.provideSESiteMapDaoProvider = DoubleCheck.provider(new SwitchingProvider<SESiteMapDao>(singletonCImpl, 23));
      this.provideSEUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<SEUserDao>(singletonCImpl, 25));
      this.provideUsersRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UsersRepository>(singletonCImpl, 24));
    }

    @Override
    public void injectApplication(Application application) {
      // The Application's fields are set through injectApplication2. The first get there triggers
      // creation of most scoped singletons.
      injectApplication2(application);
    }

    @Override
    public void injectSmartEntryBroadcastReceiver(SmartEntryBroadcastReceiver smartEntryBroadcastReceiver) {
      // The broadcast receiver is injected from the singleton component, so it reaches no activity
      // or fragment scope.
      injectSmartEntryBroadcastReceiver2(smartEntryBroadcastReceiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Contributes no values to Hilt's fragment-context flag set, so the set is always empty.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new builder for a new retained component. All of them share this
      // singleton component's cached objects.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get their builder straight from the root, so a service component never sits under
      // an activity.
      return new ServiceCBuilder(singletonCImpl);
    }

    private Application injectApplication2(Application instance) {
      // The first get cascades: handler (0) pulls the controller (1); lockRepository pulls the DAO
      // (2) and database (3), and ApiClientV2 pulls preferences (4), Gson (5) and TokenManager
      // (6); then permission (7) and auto-unlock (8). Auto-unlock pulls the feature flags (9) and
      // UseCaseManager, which pulls unlock dependencies (10), the site DAO (11) and the unit DAO
      // (12).
      Application_MembersInjector.injectDiscoveredEventHandler(instance, nokeDiscoveredEventHandlerProvider.get());
      Application_MembersInjector.injectLoginAnalyticsManager(instance, loginAnalyticsManager());
      // By this point TokenManager was already created during the handler cascade above. This get
      // returns that same cached instance.
      Application_MembersInjector.injectTokenManager(instance, provideTokenManagerProvider.get());
      return instance;
    }

    private SmartEntryBroadcastReceiver injectSmartEntryBroadcastReceiver2(
        SmartEntryBroadcastReceiver instance) {
      // A new UseCaseManager per receiver injection, with its own lock and unit repositories. Only
      // the unlock dependencies and helpers inside it are shared.
      SmartEntryBroadcastReceiver_MembersInjector.injectUseCaseManager(instance, useCaseManager());
      return instance;
    }

    /**
     * Resolves the 26 singleton bindings by id. Each result is cached by the DoubleCheck wrapper
     * that owns this provider, not by the provider itself.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.ixlatix.storagesmartentry.controllers.NokeDiscoveredEventHandler 
          // The handler gets the same controller and AutoUnlockController as everyone else, plus
          // its own new LockRepository.
          return (T) new NokeDiscoveredEventHandler(singletonCImpl.provideNokeDeviceControllerProvider.get(), singletonCImpl.lockRepository(), singletonCImpl.provideAutoUnlockControllerProvider.get(), CoroutineDispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 1: // com.ixlatix.storagesmartentry.controllers.NokeDeviceController 
          // The device controller needs only the Context. Many later cases (8 via UseCaseManager,
          // 10, 18) and several ViewModels hold this one instance.
          return (T) AppModule_ProvideNokeDeviceControllerFactory.provideNokeDeviceController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // com.ixlatix.smartentrycore.database.daos.PersistedNokeDeviceDao 
          // Requires the database first. When nothing has touched AppDatabase yet, this call
          // creates it through case 3.
          return (T) DatabaseModule_ProvidePersistedNokeDeviceDaoFactory.providePersistedNokeDeviceDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 3: // com.ixlatix.smartentrycore.database.AppDatabase 
          // Built once from the application Context. Every DAO case obtains the database through
          // this provider.
          return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.ixlatix.smartentrycore.helpers.SharedPreferencesHelper 
          return (T) AppModule_ProvideSharedPreferencesHelperFactory.provideSharedPreferencesHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.google.gson.Gson 
          // The same Gson instance is shared by TokenManager, ApiClientV2 and AnalyticsRepository.
          return (T) AppModule_ProvideGsonFactory.provideGson();

          case 6: // com.ixlatix.storagesmartentry.api.TokenManager 
          // TokenManager takes the preferences helper, the IO dispatcher, the Context and Gson.
          // The Application receives this same instance, and so do the ApiClientV2 values built by
          // apiClientV2().
          return (T) NetworkModule_ProvideTokenManagerFactory.provideTokenManager(singletonCImpl.provideSharedPreferencesHelperProvider.get(), CoroutineDispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGsonProvider.get());

          case 7: // com.ixlatix.smartentrycore.helpers.PermissionHelper 
          return (T) AppModule_ProvidePermissionHelperFactory.providePermissionHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.ixlatix.storagesmartentry.controllers.AutoUnlockController 
          // Built with a new LockRepository and a new UseCaseManager, which are then held for the
          // life of this component inside the cached controller.
          return (T) AppModule_ProvideAutoUnlockControllerFactory.provideAutoUnlockController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.lockRepository(), singletonCImpl.provideSharedPreferencesHelperProvider.get(), singletonCImpl.provideFeatureFlagHelperProvider.get(), singletonCImpl.useCaseManager());

          case 9: // com.ixlatix.smartentrycore.helpers.FeatureFlagHelper 
          return (T) AppModule_ProvideFeatureFlagHelperFactory.provideFeatureFlagHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.ixlatix.storagesmartentry.common.usecase.dependencies.UnlockUseCaseDependencies 
          // The use-case dependencies are built once and capture their own SiteRepository,
          // LockRepository and AnalyticsRepository. Every UseCaseManager created later receives
          // this same object.
          return (T) UseCaseModule_ProvideUnlockUseCaseDependenciesFactory.provideUnlockUseCaseDependencies(CoroutineDispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.provideNokeDeviceControllerProvider.get(), singletonCImpl.provideSharedPreferencesHelperProvider.get(), singletonCImpl.siteRepository(), singletonCImpl.lockRepository(), singletonCImpl.analyticsRepository());

          case 11: // com.ixlatix.smartentrycore.database.daos.SESiteDao 
          return (T) DatabaseModule_ProvideSESiteDaoFactory.provideSESiteDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 12: // com.ixlatix.smartentrycore.database.daos.SEUnitDao 
          return (T) DatabaseModule_ProvideSEUnitDaoFactory.provideSEUnitDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 13: // com.ixlatix.storagesmartentry.ui.units.common.UnitQueryBuilder 
          // Built over the shared preferences helper and then cached. UnitsFragment and
          // FiltersViewModel both receive this one instance.
          return (T) DatabaseModule_ProvideUnitQueryBuilderFactory.provideUnitQueryBuilder(singletonCImpl.provideSharedPreferencesHelperProvider.get());

          case 14: // com.ixlatix.storagesmartentry.controllers.RemoteUnlockCache 
          // Cached, so every RemoteUnlockUseCase built anywhere shares this one cache object.
          return (T) new RemoteUnlockCache(CoroutineDispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 15: // com.ixlatix.smartentrycore.helpers.DateFormatHelper 
          // Has no inputs. The entries, search and units-list ViewModels all receive this one
          // instance.
          return (T) AppModule_ProvideDateFormatHelperFactory.provideDateFormatHelper();

          case 16: // com.ixlatix.storagesmartentry.common.repositories.HoldRepository 
          // Depends on the SEHoldDao provider (case 17), so the first get here also creates that
          // DAO, and the database if needed.
          return (T) NetworkModule_ProvideHoldRepositoryFactory.provideHoldRepository(singletonCImpl.apiClientV2(), singletonCImpl.provideSEHoldDaoProvider.get(), CoroutineDispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 17: // com.ixlatix.smartentrycore.database.daos.SEHoldDao 
          return (T) DatabaseModule_ProvideSEHoldDaoFactory.provideSEHoldDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 18: // com.ixlatix.storagesmartentry.fobs.common.repository.FobRepository 
          // The first get also creates ConnectedFobCache (case 19). The fob ViewModels then share
          // this repository, its cache and the device controller.
          return (T) NetworkModule_ProvideFobRepositoryFactory.provideFobRepository(singletonCImpl.apiClientV2(), singletonCImpl.provideConnectedFobCacheProvider.get(), singletonCImpl.providePersistedNokeDeviceDaoProvider.get(), singletonCImpl.provideNokeDeviceControllerProvider.get());

          case 19: // com.ixlatix.storagesmartentry.fobs.common.ConnectedFobCache 
          return (T) NetworkModule_ProvideConnectedFobCacheFactory.provideConnectedFobCache();

          case 20: // com.ixlatix.storagesmartentry.common.repositories.RemoteNotificationsRepository 
          // The first get also creates FirebaseMessaging (case 21), which is then held inside this
          // cached repository.
          return (T) NetworkModule_ProvideRemoteNotificationsRepositoryFactory.provideRemoteNotificationsRepository(singletonCImpl.apiClientV2(), singletonCImpl.provideSharedPreferencesHelperProvider.get(), singletonCImpl.provideFirebaseMessagingProvider.get());

          case 21: // com.google.firebase.messaging.FirebaseMessaging 
          return (T) AppModule_ProvideFirebaseMessagingFactory.provideFirebaseMessaging();

          case 22: // com.google.firebase.crashlytics.FirebaseCrashlytics 
          // Obtained once and cached. Only MainActivityViewModel receives it here.
          return (T) AppModule_ProvideFirebaseCrashlyticsFactory.provideFirebaseCrashlytics();

          case 23: // com.ixlatix.smartentrycore.database.daos.SESiteMapDao 
          return (T) DatabaseModule_ProvideSESiteMapDaoFactory.provideSESiteMapDao(singletonCImpl.provideAppDatabaseProvider.get());

          case 24: // com.ixlatix.storagesmartentry.common.repositories.UsersRepository 
          // Uses the SEUserDao provider (case 25) and a new ApiClient from apiClient(), then
          // caches the repository for all UsersFragmentViewModel instances.
          return (T) DatabaseModule_ProvideUsersRepositoryFactory.provideUsersRepository(singletonCImpl.provideSEUserDaoProvider.get(), singletonCImpl.apiClient());

          case 25: // com.ixlatix.smartentrycore.database.daos.SEUserDao 
          return (T) DatabaseModule_ProvideSEUserDaoFactory.provideSEUserDao(singletonCImpl.provideAppDatabaseProvider.get());

          // Any id outside 0 to 25 lands here and raises AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builds activity components under one retained component. The Activity must be set before
  // build.
  private static final class ActivityCBuilder implements Application_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityC build() {
      // A missing activity throws IllegalStateException. Each build returns a new ActivityCImpl
      // parented to the retained component this builder came from.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
