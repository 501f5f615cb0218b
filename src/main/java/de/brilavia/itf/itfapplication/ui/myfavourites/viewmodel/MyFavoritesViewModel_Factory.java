/*
 * Dagger factory that creates MyFavoritesViewModel from a provider of ITFService.
 */
package de.brilavia.itf.itfapplication.ui.myfavourites.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.brilavia.itf.itfapplication.backend.services.ITFService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyFavoritesViewModel_Factory implements Factory<MyFavoritesViewModel> {
  private final Provider<ITFService> serviceProvider;

  public MyFavoritesViewModel_Factory(Provider<ITFService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MyFavoritesViewModel get() {
    // Calls the provider anew each time and hands the service to newInstance, so every get yields
    // a fresh view model with no caching.
    return newInstance(serviceProvider.get());
  }

  public static MyFavoritesViewModel_Factory create(Provider<ITFService> serviceProvider) {
    return new MyFavoritesViewModel_Factory(serviceProvider);
  }

  /**
   * Builds the view model directly from a service the caller already holds, skipping the provider.
   */
  public static MyFavoritesViewModel newInstance(ITFService service) {
    return new MyFavoritesViewModel(service);
  }
}
