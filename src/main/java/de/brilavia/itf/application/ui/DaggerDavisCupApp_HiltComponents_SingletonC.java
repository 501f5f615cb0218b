/*
 * Builds the app's dependency graph as a tree of component objects. A singleton component, made
 * from the context, data and Davis Cup modules, holds providers that each create their object
 * once: Gson, HTTP cache, OkHttp client, Retrofit and the ITF service. Each lower component
 * (activity-retained, activity, fragment, view, view-with-fragment, view-model, service) comes
 * from a builder that needs one runtime object and hands references to its parent components down
 * the chain. Callers must create the singleton component first. Its retained builder leads to
 * activity builders, which lead to fragment and view builders. View-model components create
 * HomeScreenViewModel and MyFavoritesViewModel on request, and both receive the one shared ITF
 * service.
 */
package de.brilavia.itf.application.ui;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;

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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import de.brilavia.itf.application.di.DavisCupModule;
import de.brilavia.itf.application.di.DavisCupModule_ProvideBaseUrlFactory;
import de.brilavia.itf.itfapplication.backend.dagger.DataModule;
import de.brilavia.itf.itfapplication.backend.dagger.DataModule_ProvideGsonFactory;
import de.brilavia.itf.itfapplication.backend.dagger.DataModule_ProvideHttpCacheFactory;
import de.brilavia.itf.itfapplication.backend.dagger.DataModule_ProvideOkhttpClientFactory;
import de.brilavia.itf.itfapplication.backend.dagger.DataModule_ProvideRetrofitFactory;
import de.brilavia.itf.itfapplication.backend.dagger.DataModule_ProvideServicesFactory;
import de.brilavia.itf.itfapplication.backend.services.ITFService;
import de.brilavia.itf.itfapplication.ui.ITFApplication_MembersInjector;
import de.brilavia.itf.itfapplication.ui.base.BaseActivity;
import de.brilavia.itf.itfapplication.ui.base.BaseFragment;
import de.brilavia.itf.itfapplication.ui.home.HomeScreenFragment;
import de.brilavia.itf.itfapplication.ui.home.viewmodel.HomeScreenViewModel;
import de.brilavia.itf.itfapplication.ui.home.viewmodel.HomeScreenViewModel_HiltModules;
import de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel.MyFavoritesViewModel;
import de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel.MyFavoritesViewModel_HiltModules;

import java.util.Map;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holder for the static builder() entry point; all component classes below are private and can
 * only be reached through it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerDavisCupApp_HiltComponents_SingletonC {
  // Private, so no instance of the outer class is ever created; only builder() is usable.
  private DaggerDavisCupApp_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh Builder, so separate builds never share module fields.
  public static Builder builder() {
    return new Builder();
  }

  // Collects modules for one singleton component; only the application context module must be
  // supplied.
  public static final class Builder {
    /**
     * Required: build() throws if this is still null.
     */
    private ApplicationContextModule contextModule;

    private DataModule dataModule;

    private DavisCupModule davisCupModule;

    private Builder() {
    }

    /**
     * Null is rejected here at the setter, so a missing module is reported where it was passed
     * rather than later in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.contextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder davisCupModule(DavisCupModule davisCupModule) {
      this.davisCupModule = Preconditions.checkNotNull(davisCupModule);
      return this;
    }

    /**
     * Fails when the context module is unset, then fills in no-argument DataModule and
     * DavisCupModule instances if none were given. Every build() call yields a separate
     * SingletonCImpl with its own once-only providers, so two builds produce two distinct ITF
     * service graphs.
     */
    public DavisCupApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(contextModule, ApplicationContextModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (davisCupModule == null) {
        this.davisCupModule = new DavisCupModule();
      }
      return new SingletonCImpl(contextModule, dataModule, davisCupModule);
    }
  }

  // Creates one activity-retained component per call to build(); the SavedStateHandleHolder must
  // be set first.
  private static final class ActivityRetainedCBuilder implements DavisCupApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonC;

    private SavedStateHandleHolder holder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.holder = Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public DavisCupApp_HiltComponents.ActivityRetainedC build() {
      // Throws if savedStateHandleHolder() was never called with a value.
      Preconditions.checkBuilderRequirement(holder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonC, holder);
    }
  }

  // Passes the singleton and retained components down, so the activity component can reach their
  // providers through these references.
  private static final class ActivityCBuilder implements DavisCupApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private Activity activityInstance;

    private ActivityCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activityInstance = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DavisCupApp_HiltComponents.ActivityC build() {
      // An activity must be given before build(), or this check throws.
      Preconditions.checkBuilderRequirement(activityInstance, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedC, activityInstance);
    }
  }

  // Builds a fragment component that keeps references to all three ancestor components.
  private static final class FragmentCBuilder implements DavisCupApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private Fragment fragmentInstance;

    private FragmentCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragmentInstance = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DavisCupApp_HiltComponents.FragmentC build() {
      // Throws if no fragment was supplied.
      Preconditions.checkBuilderRequirement(fragmentInstance, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedC, activityC, fragmentInstance);
    }
  }

  // Builds a component for a view inside a fragment, chaining four parent references.
  private static final class ViewWithFragmentCBuilder implements DavisCupApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final FragmentCImpl fragmentC;

    private View viewInstance;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC, FragmentCImpl fragmentC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.viewInstance = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DavisCupApp_HiltComponents.ViewWithFragmentC build() {
      // Throws if no view was supplied.
      Preconditions.checkBuilderRequirement(viewInstance, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedC, activityC, fragmentC, viewInstance);
    }
  }

  // Builds a component for a view attached directly to an activity, without a fragment parent.
  private static final class ViewCBuilder implements DavisCupApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private View viewInstance;

    private ViewCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.viewInstance = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DavisCupApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(viewInstance, View.class);
      return new ViewCImpl(singletonC, activityRetainedC, activityC, viewInstance);
    }
  }

  // Builds one view-model component per request; it needs both a SavedStateHandle and a
  // ViewModelLifecycle.
  private static final class ViewModelCBuilder implements DavisCupApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private SavedStateHandle stateHandle;

    private ViewModelLifecycle lifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.stateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.lifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DavisCupApp_HiltComponents.ViewModelC build() {
      // Both inputs are checked in this order, so when both are missing the SavedStateHandle is
      // reported first.
      Preconditions.checkBuilderRequirement(stateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(lifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonC, activityRetainedC, stateHandle, lifecycle);
    }
  }

  // Builds a service component whose only parent is the singleton component.
  private static final class ServiceCBuilder implements DavisCupApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonC;

    private Service serviceInstance;

    private ServiceCBuilder(SingletonCImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.serviceInstance = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DavisCupApp_HiltComponents.ServiceC build() {
      // Throws if no service was supplied.
      Preconditions.checkBuilderRequirement(serviceInstance, Service.class);
      return new ServiceCImpl(singletonC, serviceInstance);
    }
  }

  // Holds the full parent chain for a view inside a fragment and adds no bindings of its own.
  private static final class ViewWithFragmentCImpl extends DavisCupApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final FragmentCImpl fragmentC;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonC,
        ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC, FragmentCImpl fragmentC,
        View viewInstance) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;
      this.fragmentC = fragmentC;


    }
  }

  // Fragment-level component: reuses the activity's view-model factory and creates
  // view-with-fragment builders.
  private static final class FragmentCImpl extends DavisCupApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    /**
     * Self-reference handed to child builders as their parent fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC, Fragment fragmentInstance) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;


    }

    /**
     * Delegates to the activity component, so a fragment sees the same view-model key set and
     * builder wiring as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityC.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on each call, with this fragment component as the parent.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedC, activityC, fragmentCImpl);
    }

    /**
     * No members are injected into BaseFragment, so this call leaves the instance unchanged.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
    }

    /**
     * Likewise injects nothing into HomeScreenFragment.
     */
    @Override
    public void injectHomeScreenFragment(HomeScreenFragment homeScreenFragment) {
    }
  }

  // Component for a view attached to an activity; it only stores its parent references.
  private static final class ViewCImpl extends DavisCupApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    private final ActivityCImpl activityC;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        ActivityCImpl activityC, View viewInstance) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;
      this.activityC = activityC;


    }
  }

  // Activity-level component: supplies the view-model key set and factory, and creates fragment
  // and view builders.
  private static final class ActivityCImpl extends DavisCupApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    /**
     * Self-reference handed to fragment and view builders as their parent activity component.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        Activity activityInstance) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;


    }

    /**
     * Nothing is injected into BaseActivity.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    /**
     * Pairs the view-model key map with a fresh ViewModelCBuilder; every call makes new objects
     * and caches nothing.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedC));
    }

    // View model key set
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are fully qualified class-name strings that LazyClassKeyMap matches to Class keys on
      // lookup. There are exactly two entries, HomeScreenViewModel and MyFavoritesViewModel, and
      // each value comes from that view model's KeyModule.provide().
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>of(LazyClassKeyProvider.de_brilavia_itf_itfapplication_ui_home_viewmodel_HomeScreenViewModel, HomeScreenViewModel_HiltModules.KeyModule.provide(), LazyClassKeyProvider.de_brilavia_itf_itfapplication_ui_myfavourites_viewmodel_MyFavoritesViewModel, MyFavoritesViewModel_HiltModules.KeyModule.provide()));
    }

    // View model component builder
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Shares the same singleton and retained components as every other builder created by this
      // activity.
      return new ViewModelCBuilder(singletonC, activityRetainedC);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the parent of the new fragment component.
      return new FragmentCBuilder(singletonC, activityRetainedC, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedC, activityCImpl);
    }

    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      static String de_brilavia_itf_itfapplication_ui_home_viewmodel_HomeScreenViewModel = "de.brilavia.itf.itfapplication.ui.home.viewmodel.HomeScreenViewModel";

      static String de_brilavia_itf_itfapplication_ui_myfavourites_viewmodel_MyFavoritesViewModel = "de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel.MyFavoritesViewModel";

      @KeepFieldType
      HomeScreenViewModel de_brilavia_itf_itfapplication_ui_home_viewmodel_HomeScreenViewModel2;

      @KeepFieldType
      MyFavoritesViewModel de_brilavia_itf_itfapplication_ui_myfavourites_viewmodel_MyFavoritesViewModel2;
    }
  }

  // One instance per view-model request. Its two providers are not wrapped in DoubleCheck, so each
  // get() builds a new view model.
  private static final class ViewModelCImpl extends DavisCupApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedC;

    /**
     * Assigned by a field initializer, which runs before the constructor body, so initialize()
     * already sees a non-null value here.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<HomeScreenViewModel> homeScreenViewModelProvider;

    private Provider<MyFavoritesViewModel> myFavoritesViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonC = singletonC;
      this.activityRetainedC = activityRetainedC;

      // Must run in the constructor, because getHiltViewModelMap() reads the provider fields that
      // this call assigns.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 and 1 pick the matching branch in SwitchingProvider.get(). The save-state and
      // lifecycle parameters are not used by either branch.
      this.homeScreenViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelCImpl, 0);
      this.myFavoritesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedC, viewModelCImpl, 1);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider cast lets Provider<HomeScreenViewModel> and
      // Provider<MyFavoritesViewModel> fit a map typed as javax.inject.Provider<ViewModel>. These
      // keys are the same two class names returned by getViewModelKeys().
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>of(LazyClassKeyProvider.de_brilavia_itf_itfapplication_ui_home_viewmodel_HomeScreenViewModel, ((Provider) homeScreenViewModelProvider), LazyClassKeyProvider.de_brilavia_itf_itfapplication_ui_myfavourites_viewmodel_MyFavoritesViewModel, ((Provider) myFavoritesViewModelProvider)));
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: none of the view models here takes assisted parameters.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Its own copy of the class-name constants, used for the keys of getHiltViewModelMap().
     */
    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      static String de_brilavia_itf_itfapplication_ui_myfavourites_viewmodel_MyFavoritesViewModel = "de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel.MyFavoritesViewModel";

      static String de_brilavia_itf_itfapplication_ui_home_viewmodel_HomeScreenViewModel = "de.brilavia.itf.itfapplication.ui.home.viewmodel.HomeScreenViewModel";

      @KeepFieldType
      MyFavoritesViewModel de_brilavia_itf_itfapplication_ui_myfavourites_viewmodel_MyFavoritesViewModel2;

      @KeepFieldType
      HomeScreenViewModel de_brilavia_itf_itfapplication_ui_home_viewmodel_HomeScreenViewModel2;
    }

    /**
     * One class serves both view-model bindings, choosing what to build by its id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonC;

      private final ActivityRetainedCImpl activityRetainedC;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, id 0 builds a HomeScreenViewModel from singletonC.servicesProvider.get().
        // That provider is wrapped in DoubleCheck, so both view models built by one singleton
        // component receive the same ITFService instance.
        switch (id) {
          case 0: // de.brilavia.itf.itfapplication.ui.home.viewmodel.HomeScreenViewModel 
          return (T) new HomeScreenViewModel(singletonC.servicesProvider.get());

          case 1: // de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel.MyFavoritesViewModel 
          return (T) new MyFavoritesViewModel(singletonC.servicesProvider.get());

          // Any id other than 0 or 1 throws an AssertionError that carries the id; initialize()
          // assigns only those two ids.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component that spans an activity's retained lifetime; it owns the ActivityRetainedLifecycle
  // and creates activity builders.
  private static final class ActivityRetainedCImpl extends DavisCupApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonC,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonC = singletonC;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle object at most once per retained component, however often
      // it is requested.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Passes this retained component on, so every activity component built from it shares the
      // same retained lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle, and later calls return that same instance.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has only id 0; any other id reaches the default branch and throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service-level component; it keeps only the singleton reference and provides no bindings of its
  // own.
  private static final class ServiceCImpl extends DavisCupApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  // Root component. It keeps the three modules and one DoubleCheck-wrapped provider for each
  // network-layer object, so each object is created at most once per instance.
  private static final class SingletonCImpl extends DavisCupApp_HiltComponents.SingletonC {
    private final ApplicationContextModule contextModule;

    private final DataModule dataModule;

    private final DavisCupModule davisCupModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The five provider fields below stay null until initialize() runs in the constructor.
     */
    private Provider<Gson> gsonProvider;

    private Provider<Cache> httpCacheProvider;

    private Provider<OkHttpClient> okhttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ITFService> servicesProvider;

    private SingletonCImpl(ApplicationContextModule contextModuleParam,
        DataModule dataModuleParam, DavisCupModule davisCupModuleParam) {
      this.contextModule = contextModuleParam;
      this.dataModule = dataModuleParam;
      this.davisCupModule = davisCupModuleParam;
      initialize(contextModuleParam, dataModuleParam, davisCupModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule contextModuleParam,
        final DataModule dataModuleParam, final DavisCupModule davisCupModuleParam) {
      // Assignment order does not matter, since providers read each other only inside get(), and
      // all five are set before any get() can happen. Ids do not follow the field order: 2 Gson, 4
      // Cache, 3 OkHttpClient, 1 Retrofit, 0 ITFService.
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 2));
      this.httpCacheProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 4));
      this.okhttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.servicesProvider = DoubleCheck.provider(new SwitchingProvider<ITFService>(singletonCImpl, 0));
    }

    @Override
    public void injectDavisCupApp(DavisCupApp davisCupApp) {
      // Forwards to the private helper, which returns the instance so the result can be ignored.
      injectDavisCupApp2(davisCupApp);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, meaning no Boolean values are contributed to this set.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call, so each built retained component has its own lifecycle provider.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @CanIgnoreReturnValue
    private DavisCupApp injectDavisCupApp2(DavisCupApp instance) {
      // The first call here creates the whole network chain: the ITF service needs Retrofit, which
      // needs the base URL, Gson and OkHttpClient; the client needs the Cache, and the cache needs
      // the Application from the context module.
      ITFApplication_MembersInjector.injectApiService(instance, servicesProvider.get());
      return instance;
    }

    /**
     * Dispatches every singleton binding by id and reads its sibling providers through singletonC.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonC;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonC, int id) {
        this.singletonC = singletonC;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Worked trace for get(0): the ITFService branch calls retrofitProvider.get() (id 1),
        // which calls gsonProvider (id 2) and okhttpClientProvider (id 3), and the latter calls
        // httpCacheProvider (id 4). The base URL is read each time Retrofit is built, but Retrofit
        // itself is built only once.
        switch (id) {
          case 0: // de.brilavia.itf.itfapplication.backend.services.ITFService 
          return (T) DataModule_ProvideServicesFactory.provideServices(singletonC.dataModule, singletonC.retrofitProvider.get());

          case 1: // retrofit2.Retrofit 
          return (T) DataModule_ProvideRetrofitFactory.provideRetrofit(singletonC.dataModule, DavisCupModule_ProvideBaseUrlFactory.provideBaseUrl(singletonC.davisCupModule), singletonC.gsonProvider.get(), singletonC.okhttpClientProvider.get());

          case 2: // com.google.gson.Gson 
          return (T) DataModule_ProvideGsonFactory.provideGson(singletonC.dataModule);

          case 3: // okhttp3.OkHttpClient 
          return (T) DataModule_ProvideOkhttpClientFactory.provideOkhttpClient(singletonC.dataModule, singletonC.httpCacheProvider.get());

          case 4: // okhttp3.Cache 
          // The Application comes from the context module that build() required, which is why that
          // module cannot be left unset.
          return (T) DataModule_ProvideHttpCacheFactory.provideHttpCache(singletonC.dataModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.contextModule));

          // An unknown id throws an AssertionError carrying the id; initialize() assigns only 0 to
          // 4.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
