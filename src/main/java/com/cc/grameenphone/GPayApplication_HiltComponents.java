/*
 * Declares the Dagger component tree for the app: SingletonC is the root @Component, and each
 * other nested class is a subcomponent bound to one Android scope. A child is created through a
 * builder entry point that its parent implements. SingletonC hands out ActivityRetainedC and
 * ServiceC builders, ActivityRetainedC hands out ActivityC, ActivityC hands out FragmentC, ViewC
 * and a ViewModelComponentBuilder, and FragmentC hands out ViewWithFragmentC. The
 * *_GeneratedInjector interfaces are how the application, SetReminderActivity and the two reminder
 * fragments receive their field injection.
 */
package com.cc.grameenphone;

import com.cc.grameenphone.features.reminder.custom.view.NewReminderFragment_GeneratedInjector;
import com.cc.grameenphone.features.reminder.custom.view.ReminderListFragment_GeneratedInjector;
import com.cc.grameenphone.features.reminder.custom.view.SetReminderActivity_GeneratedInjector;
import com.cc.grameenphone.features.reminder.custom.viewmodel.NewReminderViewModel_HiltModules;
import com.cc.grameenphone.features.reminder.custom.viewmodel.ReminderListViewModel_HiltModules;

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
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

import javax.inject.Singleton;

public final class GPayApplication_HiltComponents {
  @Component(
      modules = {
          ApplicationContextModule.class,
          GPayApplication_HiltComponents$ActivityRetainedCBuilderModule.class,
          GPayApplication_HiltComponents$ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GPayApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          GPayApplication_HiltComponents$ActivityCBuilderModule.class,
          GPayApplication_HiltComponents$ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          NewReminderViewModel_HiltModules.KeyModule.class,
          ReminderListViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
  }

  /**
   * One instance per activity. It injects SetReminderActivity, carries the builder modules for
   * FragmentC and ViewC, and supplies the default view model factory bindings that activities read
   * through ActivityEntryPoint.
   */
  @Subcomponent(
      modules = {
          GPayApplication_HiltComponents$FragmentCBuilderModule.class,
          GPayApplication_HiltComponents$ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements SetReminderActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Gives the view model factory a builder for a fresh ViewModelC. @ViewModelScoped bindings are
    // therefore shared only within a single view model instance.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    // The qualifier selects the multibound set of view model keys contributed by the KeyModules in
    // the parent ActivityRetainedC, rather than any other Map binding.
    @HiltViewModelMap.KeySet
    @Override
    public abstract Map getViewModelKeys();
  }

  /**
   * One instance per fragment. It injects NewReminderFragment and ReminderListFragment, and
   * FragmentEntryPoint gives fragments their default view model factories. Views created inside a
   * fragment get a ViewWithFragmentC from here.
   */
  @Subcomponent(
      modules = GPayApplication_HiltComponents$ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements NewReminderFragment_GeneratedInjector,
      ReminderListFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
  }

  /**
   * Holds the Hilt view model factory module and both BindsModules. ViewModelFactoriesEntryPoint
   * is how the factory reads the bound view models out of this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          NewReminderViewModel_HiltModules.BindsModule.class,
          ReminderListViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
  }

  /**
   * Built from ActivityC, so a view placed directly in an activity sees activity-level bindings
   * but none from a fragment.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
  }
}
