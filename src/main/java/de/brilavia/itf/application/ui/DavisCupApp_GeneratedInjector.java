/*
 * Declares the one method through which the singleton component injects its dependencies into the
 * DavisCupApp instance.
 */
package de.brilavia.itf.application.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DavisCupApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DavisCupApp_GeneratedInjector {
  void injectDavisCupApp(DavisCupApp davisCupApp);
}
