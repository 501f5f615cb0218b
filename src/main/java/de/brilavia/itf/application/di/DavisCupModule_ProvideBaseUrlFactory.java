/*
 * Wraps a module instance so the container can obtain the base URL on demand; get delegates to the
 * static provideBaseUrl, which calls the module and rejects a null result.
 */
package de.brilavia.itf.application.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DavisCupModule_ProvideBaseUrlFactory implements Factory<String> {
  private final DavisCupModule module;

  public DavisCupModule_ProvideBaseUrlFactory(DavisCupModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static DavisCupModule_ProvideBaseUrlFactory create(DavisCupModule module) {
    return new DavisCupModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(DavisCupModule instance) {
    // Throws rather than hand out null if the module method ever returns one.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
