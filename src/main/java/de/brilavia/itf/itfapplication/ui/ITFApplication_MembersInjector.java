/*
 * Dagger-generated injector that sets the apiService field of an ITFApplication from a Provider of
 * ITFService. injectMembers fetches a service from the provider on each call and passes it to the
 * static injectApiService, which assigns the field directly. That assignment works only while the
 * field stays visible in this package.
 */
package de.brilavia.itf.itfapplication.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import de.brilavia.itf.itfapplication.backend.services.ITFService;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ITFApplication_MembersInjector implements MembersInjector<ITFApplication> {
  private final Provider<ITFService> serviceProvider;

  public ITFApplication_MembersInjector(Provider<ITFService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ITFApplication> create(Provider<ITFService> serviceProvider) {
    return new ITFApplication_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ITFApplication instance) {
    // Whether get() returns a shared or a new service depends on the provider's binding, not on
    // this class.
    injectApiService(instance, serviceProvider.get());
  }

  @InjectedFieldSignature("de.brilavia.itf.itfapplication.ui.ITFApplication.apiService")
  public static void injectApiService(ITFApplication instance, ITFService apiService) {
    instance.apiService = apiService;
  }
}
