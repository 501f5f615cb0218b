/*
 * Dagger factory that builds HomeScreenViewModel from a provider of ITFService.
 */
package de.brilavia.itf.itfapplication.ui.home.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.brilavia.itf.itfapplication.backend.services.ITFService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeScreenViewModel_Factory implements Factory<HomeScreenViewModel> {
  private final Provider<ITFService> serviceProvider;

  public HomeScreenViewModel_Factory(Provider<ITFService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HomeScreenViewModel get() {
    // Resolves the provider on every call and passes the result to newInstance, so each get
    // returns a new view model; nothing is cached here.
    return newInstance(serviceProvider.get());
  }

  public static HomeScreenViewModel_Factory create(Provider<ITFService> serviceProvider) {
    return new HomeScreenViewModel_Factory(serviceProvider);
  }

  /**
   * Static path that builds the view model from a service already in hand, without going through
   * the provider.
   */
  public static HomeScreenViewModel newInstance(ITFService service) {
    return new HomeScreenViewModel(service);
  }
}
