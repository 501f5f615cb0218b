/*
 * Dagger factory for the KeyModule boolean, handed out as a single lazily created instance.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true that KeyModule.provide returns.
    return provide();
  }

  public static MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyFavoritesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create first touches this holder, since the JVM initializes the
   * class once, on first use.
   */
  private static final class InstanceHolder {
    private static final MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyFavoritesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
