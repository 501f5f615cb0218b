/*
 * Binds one host string under the qualifier base_url into the application-wide singleton
 * component, so any injection point requesting it receives that value.
 */
package de.brilavia.itf.application.di;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

@dagger.Module
@InstallIn(SingletonComponent.class)
public final class DavisCupModule {

    @Provides
    @Named("base_url")
    @NotNull
    public final String provideBaseUrl() {
        return "scores.tournament.example";
    }
}
