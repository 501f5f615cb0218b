/*
 * Makes the application object own the root component and inject itself at startup. The supplier
 * builds SingletonC around this application, ApplicationComponentManager hands it out through
 * generatedComponent(), and onCreate runs injection once before the superclass onCreate.
 */
package de.brilavia.itf.application.ui;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import de.brilavia.itf.itfapplication.ui.ITFApplication;

public abstract class Hilt_DavisCupApp extends ITFApplication implements GeneratedComponentManagerHolder {
    /**
     * The manager calls this supplier when it first needs the component and keeps the result, so
     * the component is built once per application.
     */
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerDavisCupApp_HiltComponents_SingletonC.builder()
                            .applicationContextModule(new ApplicationContextModule(Hilt_DavisCupApp.this))
                            .build();
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    /**
     * Guards against injecting twice if hiltInternalInject is called again.
     */
    private boolean injected = false;

    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((DavisCupApp_GeneratedInjector) generatedComponent())
                    .injectDavisCupApp(
                            UnsafeCasts.<DavisCupApp>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injection runs first so that injected fields are set before ITFApplication's onCreate
        // executes.
        hiltInternalInject();
        super.onCreate();
    }
}
