/*
 * Supplies the OkHttpClient for Dagger. get() resolves the Cache through its provider and hands it
 * to the DataModule's provideOkhttpClient, which must not return null or a NullPointerException is
 * thrown. No client is kept here, so each get() asks the module again.
 */
package de.brilavia.itf.itfapplication.backend.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<Cache> cacheProvider;

  public DataModule_ProvideOkhttpClientFactory(DataModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkhttpClient(module, cacheProvider.get());
  }

  public static DataModule_ProvideOkhttpClientFactory create(DataModule module,
      Provider<Cache> cacheProvider) {
    return new DataModule_ProvideOkhttpClientFactory(module, cacheProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a Cache; it applies the
   * same null check as get().
   */
  public static OkHttpClient provideOkhttpClient(DataModule instance, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkhttpClient(cache));
  }
}
