/*
 * Declares a lookup that returns the controller for a sport within a loadable environment; the
 * sport's last type parameter fixes the returned controller type.
 */
package ag.sportradar.sdk.core.controller;

import ag.sportradar.sdk.core.loadable.LoadableEnvironment;
import ag.sportradar.sdk.core.model.Sport;

import org.jetbrains.annotations.NotNull;

public interface SportSpecificsControllerInitializer {

   @NotNull
   <CTRL extends SportSpecificsController<?>> CTRL getForSport(@NotNull Sport<?, ?, ?, ?, CTRL> sport,
                                                               @NotNull LoadableEnvironment environment);

}
