/*
 * Declares the dependency-injection component tree for the app. SingletonC is the root, and each
 * nested builder module names one subcomponent and binds its Builder to the matching Hilt builder
 * interface. Through those modules the tree runs from SingletonC to ActivityRetainedC and
 * ServiceC, from ActivityRetainedC to ActivityC and ViewModelC, from ActivityC to FragmentC and
 * ViewC, and from FragmentC to ViewWithFragmentC. Hilt's component managers reach each builder
 * through the entry-point interfaces a parent implements, so a child can only be built from a live
 * parent instance. Each scope annotation ties scoped bindings to the lifetime of one component
 * instance.
 */
package de.brilavia.itf.application.ui;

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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import de.brilavia.itf.application.di.DavisCupModule;
import de.brilavia.itf.itfapplication.backend.dagger.DataModule;
import de.brilavia.itf.itfapplication.ui.base.BaseActivity_GeneratedInjector;
import de.brilavia.itf.itfapplication.ui.base.BaseFragment_GeneratedInjector;
import de.brilavia.itf.itfapplication.ui.home.HomeScreenFragment_GeneratedInjector;
import de.brilavia.itf.itfapplication.ui.home.viewmodel.HomeScreenViewModel_HiltModules;
import de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel.MyFavoritesViewModel_HiltModules;

import javax.inject.Singleton;

public final class DavisCupApp_HiltComponents {
    /**
     * The private constructor keeps this holder from being instantiated; it only groups the nested
     * component and module types.
     */
    private DavisCupApp_HiltComponents() {
    }

    /**
     * Fragment-level subcomponent whose only module makes ViewWithFragmentC its child; extending
     * BaseFragment_GeneratedInjector and HomeScreenFragment_GeneratedInjector makes the methods
     * those interfaces declare part of this component.
     */
    @dagger.Subcomponent(
            modules = {
            ViewWithFragmentCBuilderModule.class
})
    @FragmentScoped
    public static abstract class FragmentC implements FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, BaseFragment_GeneratedInjector, HomeScreenFragment_GeneratedInjector {
        // Dagger creates FragmentC through this Builder, and extending FragmentComponentBuilder is
        // what lets FragmentCBuilderModule expose it under that interface type.
        @dagger.Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Holds view model bindings: the Hilt view model module plus one BindsModule per view model.
     * Adding a view model means adding its BindsModule here and its KeyModule to
     * ActivityRetainedC, or the factory will not find it.
     */
    @dagger.Subcomponent(
            modules = {
            HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
            HomeScreenViewModel_HiltModules.BindsModule.class,
            MyFavoritesViewModel_HiltModules.BindsModule.class
})
    @ViewModelScoped
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        @dagger.Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Activity-level subcomponent; FragmentCBuilderModule and ViewCBuilderModule make FragmentC
     * and ViewC its children, and the factory entry points let an activity obtain Hilt's default
     * view model factory.
     */
    @dagger.Subcomponent(
            modules = {
            FragmentCBuilderModule.class,
            ViewCBuilderModule.class,
            HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class
})
    @ActivityScoped
    public static abstract class ActivityC implements ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, BaseActivity_GeneratedInjector {
        @dagger.Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Hilt keeps this component across configuration changes, so ActivityRetainedScoped bindings
     * outlive each ActivityC built under it. The view model KeyModules sit here rather than in
     * ViewModelC so the factory can tell which view models Hilt builds before any ViewModelC
     * exists.
     */
    @dagger.Subcomponent(
            modules = {
            ActivityCBuilderModule.class,
            ViewModelCBuilderModule.class,
            HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_SavedStateHandleModule.class,
            HomeScreenViewModel_HiltModules.KeyModule.class,
            MyFavoritesViewModel_HiltModules.KeyModule.class
})
    @ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        @dagger.Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Lists no modules, so it adds no bindings beyond those inherited from SingletonC;
     * ServiceCBuilderModule attaches it to the root.
     */
    @dagger.Subcomponent
    @ServiceScoped
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
        @dagger.Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * Root component; ApplicationContextModule, DataModule and DavisCupModule supply app-wide
     * bindings. ApplicationContextModule needs an instance, which Hilt_DavisCupApp passes through
     * the builder when it creates this component.
     */
    @dagger.Component(
            modules = {
            ApplicationContextModule.class,
            DataModule.class,
            ActivityRetainedCBuilderModule.class,
            ServiceCBuilderModule.class,
            DavisCupModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
})
    @Singleton
    public static abstract class SingletonC implements DavisCupApp_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Shares ViewScoped with ViewC, which Dagger allows because they hang off different parents,
     * FragmentC and ActivityC, and neither is nested in the other.
     */
    @dagger.Subcomponent
    @ViewScoped
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        @dagger.Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Child of ActivityC for views that are not tied to a fragment, so it sees activity bindings
     * but no fragment bindings.
     */
    @dagger.Subcomponent
    @ViewScoped
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {
        @dagger.Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Each builder module follows one pattern: subcomponents registers the child with whichever
     * component lists the module, and the bind exposes the child's Builder under the interface
     * type the component managers ask for. DisableInstallInCheck is needed because these modules
     * are named directly in component annotations instead of carrying InstallIn.
     */
    @dagger.Module(subcomponents = FragmentC.class)
    @DisableInstallInCheck
    interface FragmentCBuilderModule {
        /**
         * Without this bind, code that knows only FragmentComponentBuilder, such as the entry
         * point ActivityC implements, could not obtain FragmentC's builder.
         */
        @dagger.Binds
        FragmentComponentBuilder bindFragmentComponentBuilder(FragmentC.Builder builder);
    }

    /**
     * Listed by ActivityC, which makes ViewC a sibling of FragmentC.
     */
    @dagger.Module(subcomponents = ViewC.class)
    @DisableInstallInCheck
    interface ViewCBuilderModule {
        @dagger.Binds
        ViewComponentBuilder bindViewComponentBuilder(ViewC.Builder builder);
    }

    /**
     * Listed by ActivityRetainedC, so each ViewModelC is built from a retained component rather
     * than from an activity.
     */
    @dagger.Module(subcomponents = ViewModelC.class)
    @DisableInstallInCheck
    interface ViewModelCBuilderModule {
        @dagger.Binds
        ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelC.Builder builder);
    }

    /**
     * Listed by ActivityRetainedC, making ActivityC its child.
     */
    @dagger.Module(subcomponents = ActivityC.class)
    @DisableInstallInCheck
    interface ActivityCBuilderModule {
        @dagger.Binds
        ActivityComponentBuilder bindActivityComponentBuilder(ActivityC.Builder builder);
    }

    /**
     * Listed by SingletonC, which makes ActivityRetainedC a direct child of the root.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    @DisableInstallInCheck
    interface ActivityRetainedCBuilderModule {
        @dagger.Binds
        ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(ActivityRetainedC.Builder builder);
    }

    /**
     * Listed by SingletonC, making ServiceC a direct child of the root.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    @DisableInstallInCheck
    interface ServiceCBuilderModule {
        @dagger.Binds
        ServiceComponentBuilder bindServiceComponentBuilder(ServiceC.Builder builder);
    }

    /**
     * Listed only by FragmentC, so ViewWithFragmentC can only be built where a fragment component
     * exists.
     */
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    @DisableInstallInCheck
    interface ViewWithFragmentCBuilderModule {
        @dagger.Binds
        ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(ViewWithFragmentC.Builder builder);
    }
}
