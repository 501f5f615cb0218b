/*
 * Supplies the OkHttp Cache for Dagger. Each get() first pulls the Application from its provider,
 * then passes it to the DataModule's provideHttpCache, and a null result is rejected with a
 * NullPointerException. Nothing is stored between calls, so reusing one cache depends on whoever
 * holds this factory.
 */
package de.brilavia.itf.itfapplication.backend.dagger;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DataModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideHttpCacheFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    // The Application is resolved on every call rather than in the constructor, so this factory
    // can be built before that binding exists.
    return provideHttpCache(module, applicationProvider.get());
  }

  public static DataModule_ProvideHttpCacheFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideHttpCacheFactory(module, applicationProvider);
  }

  public static Cache provideHttpCache(DataModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpCache(application));
  }
}
