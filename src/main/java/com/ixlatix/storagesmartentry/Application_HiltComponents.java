/*
 * Declares the Dagger component tree that Hilt builds for the app: one root SingletonC, seven
 * nested subcomponents, and seven modules that attach each subcomponent to its parent. Parenthood
 * comes only from module lists. SingletonC lists the builder modules for ActivityRetainedC and
 * ServiceC, ActivityRetainedC lists those for ActivityC and ViewModelC, ActivityC lists those for
 * FragmentC and ViewC, and FragmentC lists the one for ViewWithFragmentC. Each component
 * implements the injector interfaces of the classes it fills, plus entry-point interfaces through
 * which Hilt's runtime managers fetch a child builder from a parent instance. Dagger generates the
 * concrete implementations of these abstract classes.
 */
package com.ixlatix.storagesmartentry;

import com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentViewModel_HiltModules;
import com.ixlatix.storagesmartentry.activityfragment.ActivityFragment_GeneratedInjector;
import com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareActivityV2_GeneratedInjector;
import com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareViewModel_HiltModules;
import com.ixlatix.storagesmartentry.fobs.foblist.FobListViewModel_HiltModules;
import com.ixlatix.storagesmartentry.fobs.foblist.FobsActivityV2_GeneratedInjector;
import com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityV2_GeneratedInjector;
import com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityViewModel_HiltModules;
import com.ixlatix.storagesmartentry.helpers.SmartEntryBroadcastReceiver_GeneratedInjector;
import com.ixlatix.storagesmartentry.hilt.AppModule;
import com.ixlatix.storagesmartentry.hilt.CoroutineDispatchersModule;
import com.ixlatix.storagesmartentry.hilt.DatabaseModule;
import com.ixlatix.storagesmartentry.hilt.NetworkModule;
import com.ixlatix.storagesmartentry.hilt.UseCaseModule;
import com.ixlatix.storagesmartentry.services.SmartEntryFirebaseMessagingService_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.MainActivityViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.MainActivity_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.common.FiltersViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.home.clientguideview.ClientGuideViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.home.clientguideview.ClientGuideView_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment.EntriesBottomFragmentViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.home.entriesbottomfragment.EntriesBottomFragment_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.home.sitemanagerview.SiteManagerViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.home.sitemanagerview.SiteManagerView_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.login.FirstTimePin_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.login.InstallerSiteSelectionActivity_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.login.LoginActivity_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.login.LoginValidateActivity_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.login.TwoStepAuthActivity_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.more.morefragment.MoreFragmentViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.more.morefragment.MoreFragment_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.nav.search.SearchFragmentViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.nav.search.SearchFragment_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.units.FiltersFragment_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.units.addlock.AddLockActivity_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.units.addlock.AddLockViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailActivity_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.units.devicedetail.DeviceDetailViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.units.enterpinunlock.EnterPinUnlockActivity_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.units.enterpinunlock.EnterPinUnlockViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailActivity_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.units.unitdetail.UnitDetailViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.units.unitlocks.UnitLocksActivity_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.units.unitlocks.UnitLocksViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsFragment_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.units.unitslist.UnitsListViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.users.ConfirmAccountActivity_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.users.UsersFragment_GeneratedInjector;
import com.ixlatix.storagesmartentry.ui.users.usersfragment.UsersFragmentViewModel_HiltModules;
import com.ixlatix.storagesmartentry.ui.welcome.WelcomeIntroActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class Application_HiltComponents {
  /**
   * Private because the class is only a holder for the nested component and module types, so
   * nothing ever creates an instance of it.
   */
  private Application_HiltComponents() {
  }

  /**
   * Leaf of the tree, with no modules and no injector interfaces, so whatever it serves sees only
   * bindings from its ancestors FragmentC, ActivityC, ActivityRetainedC and SingletonC.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extending Hilt's generic builder lets ViewWithFragmentCBuilderModule expose this builder
     * under the ViewWithFragmentComponentBuilder type that Hilt's view managers request.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Injects the nine classes named in its injector interfaces. As a child of ActivityC these
   * classes can use activity-level bindings, and it in turn parents ViewWithFragmentC through the
   * module listed here. Its ViewWithFragmentComponentBuilderEntryPoint is how a manager holding a
   * FragmentC instance obtains that child's builder, and the FragmentEntryPoint supplies the
   * default view model factories at fragment level.
   */
  @Subcomponent(
      modules = Application_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ActivityFragment_GeneratedInjector, ClientGuideView_GeneratedInjector, EntriesBottomFragment_GeneratedInjector, SiteManagerView_GeneratedInjector, MoreFragment_GeneratedInjector, SearchFragment_GeneratedInjector, FiltersFragment_GeneratedInjector, UnitsFragment_GeneratedInjector, UsersFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules and no injector interfaces of its own. Unlike
   * ViewWithFragmentC it has no FragmentC ancestor, so it sees activity-level bindings and those
   * above them, but nothing fragment-level.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds one BindsModule per view model, 18 in all, plus Hilt's view model module. The same 18
   * view models have KeyModules in ActivityRetainedC, so adding or removing one here means keeping
   * both lists in step. As a child of ActivityRetainedC and a sibling of ActivityC, it gives view
   * models retained and singleton bindings but none from ActivityC, FragmentC or the view
   * components.
   */
  @Subcomponent(
      modules = {
          ActivityFragmentViewModel_HiltModules.BindsModule.class,
          AddLockViewModel_HiltModules.BindsModule.class,
          ClientGuideViewModel_HiltModules.BindsModule.class,
          DeviceDetailViewModel_HiltModules.BindsModule.class,
          EnterPinUnlockViewModel_HiltModules.BindsModule.class,
          EntriesBottomFragmentViewModel_HiltModules.BindsModule.class,
          FiltersViewModel_HiltModules.BindsModule.class,
          FobListViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MoreFragmentViewModel_HiltModules.BindsModule.class,
          ScanFobActivityViewModel_HiltModules.BindsModule.class,
          SearchFragmentViewModel_HiltModules.BindsModule.class,
          SiteManagerViewModel_HiltModules.BindsModule.class,
          UnitDetailViewModel_HiltModules.BindsModule.class,
          UnitLocksViewModel_HiltModules.BindsModule.class,
          UnitsListViewModel_HiltModules.BindsModule.class,
          UpdateFobFirmwareViewModel_HiltModules.BindsModule.class,
          UsersFragmentViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects the 16 activity classes named in its injector interfaces and parents FragmentC and
   * ViewC through the two builder modules, while the two Hilt wrapper modules add Hilt's
   * activity-level bindings. The FragmentComponentBuilderEntryPoint and
   * ViewComponentBuilderEntryPoint interfaces are how Hilt's fragment and view managers get child
   * builders from an ActivityC instance. The view model entry points give the activity the
   * factories that create view models.
   */
  @Subcomponent(
      modules = {
          Application_HiltComponents.FragmentCBuilderModule.class,
          Application_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements UpdateFobFirmwareActivityV2_GeneratedInjector, FobsActivityV2_GeneratedInjector, ScanFobActivityV2_GeneratedInjector, MainActivity_GeneratedInjector, FirstTimePin_GeneratedInjector, InstallerSiteSelectionActivity_GeneratedInjector, LoginActivity_GeneratedInjector, LoginValidateActivity_GeneratedInjector, TwoStepAuthActivity_GeneratedInjector, AddLockActivity_GeneratedInjector, DeviceDetailActivity_GeneratedInjector, EnterPinUnlockActivity_GeneratedInjector, UnitDetailActivity_GeneratedInjector, UnitLocksActivity_GeneratedInjector, ConfirmAccountActivity_GeneratedInjector, WelcomeIntroActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and the per-activity components and parents both ActivityC and
   * ViewModelC, so a binding scoped here is shared by an activity and its view models. In Hilt
   * this component outlives configuration changes. It carries the KeyModule of each of the 18 view
   * models, Hilt's lifecycle and SavedStateHandle modules, and the
   * ActivityComponentBuilderEntryPoint through which ActivityComponentManager creates an ActivityC
   * from it.
   */
  @Subcomponent(
      modules = {
          ActivityFragmentViewModel_HiltModules.KeyModule.class,
          AddLockViewModel_HiltModules.KeyModule.class,
          Application_HiltComponents.ActivityCBuilderModule.class,
          Application_HiltComponents.ViewModelCBuilderModule.class,
          ClientGuideViewModel_HiltModules.KeyModule.class,
          DeviceDetailViewModel_HiltModules.KeyModule.class,
          EnterPinUnlockViewModel_HiltModules.KeyModule.class,
          EntriesBottomFragmentViewModel_HiltModules.KeyModule.class,
          FiltersViewModel_HiltModules.KeyModule.class,
          FobListViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          MoreFragmentViewModel_HiltModules.KeyModule.class,
          ScanFobActivityViewModel_HiltModules.KeyModule.class,
          SearchFragmentViewModel_HiltModules.KeyModule.class,
          SiteManagerViewModel_HiltModules.KeyModule.class,
          UnitDetailViewModel_HiltModules.KeyModule.class,
          UnitLocksViewModel_HiltModules.KeyModule.class,
          UnitsListViewModel_HiltModules.KeyModule.class,
          UpdateFobFirmwareViewModel_HiltModules.KeyModule.class,
          UsersFragmentViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, reached through ServiceCBuilderModule. It declares no modules and injects
   * only SmartEntryFirebaseMessagingService, which therefore sees only singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements SmartEntryFirebaseMessagingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          Application_HiltComponents.ActivityRetainedCBuilderModule.class,
          Application_HiltComponents.ServiceCBuilderModule.class,
          CoroutineDispatchersModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          UseCaseModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements Application_GeneratedInjector, SmartEntryBroadcastReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Naming a subcomponent in a module's subcomponents attribute makes its Builder injectable in
   * whichever component installs the module. Only FragmentC installs this one, so dropping it from
   * FragmentC's list would detach ViewWithFragmentC from the tree.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which is what makes FragmentC a child of ActivityC.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC beside FragmentCBuilderModule, so ViewC and FragmentC are siblings
   * under ActivityC.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which places ViewModelC beside ActivityC rather than under it.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC; the ActivityComponentBuilder type requested through that
   * component's ActivityComponentBuilderEntryPoint resolves to this binding.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed only in SingletonC, so this is the sole link from the root to ActivityRetainedC and,
   * through it, to every activity, fragment, view and view model component.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC; ServiceComponentManager obtains ServiceC's builder through the
   * ServiceComponentBuilder type bound here.
   */
  @dagger.Module(
      subcomponents = Application_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
