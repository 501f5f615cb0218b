package ag.sportradar.sdk.core.loadable;

import org.jetbrains.annotations.Nullable;

/**
 * Callback receiving the successful result of an asynchronous request.
 * Failures are handled through {@link FailCallback}.
 */
public interface Callback<T> extends FailCallback<T> {

   /**
    * The response may be null, so a successful call can carry no data.
    */
   void onSuccess(@Nullable T response);
}
