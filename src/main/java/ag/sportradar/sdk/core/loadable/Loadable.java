package ag.sportradar.sdk.core.loadable;

import ag.sportradar.sdk.core.model.DetailsParams;
import ag.sportradar.sdk.core.model.ModelDetails;
import ag.sportradar.sdk.core.model.SportRadarModel;

import org.jetbrains.annotations.NotNull;

/**
 * When model class represents entity that can be loaded by API,
 * it must implement this marking entity
 */
public interface Loadable<D extends ModelDetails, C extends FailCallback<D>, P extends DetailsParams<D>>
        extends SportRadarModel {

   /**
    * Loads details for the given params and reports them to the callback.
    *
    * @return CallbackHandler
    */
   @NotNull
   CallbackHandler loadDetails(@NotNull P params, @NotNull C callback);

   /**
    * Future-based overload of the callback version; it takes the same params, and its result type
    * D comes from P's type argument.
    */
   @NotNull
   SimpleFuture<D> loadDetails(@NotNull P params);
}
