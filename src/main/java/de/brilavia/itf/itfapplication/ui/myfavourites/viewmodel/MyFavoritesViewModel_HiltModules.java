/*
 * Hilt modules that register MyFavoritesViewModel. KeyModule adds its class to the view model key
 * set, and BindsModule binds the instance as a ViewModel. Both map entries share the same class
 * key.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
        topLevelClass = MyFavoritesViewModel.class
)
public final class MyFavoritesViewModel_HiltModules {
    private MyFavoritesViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        private KeyModule() {
        }

        /**
         * Installed in ActivityRetainedComponent, this method contributes only the class key to
         * the KeySet map. The constant true matters only as a present entry.
         */
        @Provides
        @IntoMap
        @LazyClassKey(MyFavoritesViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        private BindsModule() {
        }

        /**
         * Installed in ViewModelComponent, this method maps the class key to the
         * MyFavoritesViewModel instance that component supplies, exposed as a ViewModel.
         */
        @Binds
        @IntoMap
        @LazyClassKey(MyFavoritesViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MyFavoritesViewModel vm);
    }
}
