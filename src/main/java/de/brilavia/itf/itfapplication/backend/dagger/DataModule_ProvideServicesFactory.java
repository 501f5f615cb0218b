/*
 * Supplies ITFService for Dagger, the end of the chain Cache to OkHttpClient to Retrofit to
 * service. get() resolves Retrofit through its provider and passes it to the DataModule's
 * provideServices, throwing a NullPointerException if the module yields null.
 */
package de.brilavia.itf.itfapplication.backend.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.brilavia.itf.itfapplication.backend.services.ITFService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataModule_ProvideServicesFactory implements Factory<ITFService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideServicesFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ITFService get() {
    return provideServices(module, retrofitProvider.get());
  }

  public static DataModule_ProvideServicesFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideServicesFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit; it applies the same null check.
   */
  public static ITFService provideServices(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideServices(retrofit));
  }
}
