/*
 * Base callback that Callback and ValueChangeCallback extend; it receives a non-null error.
 */
package ag.sportradar.sdk.core.loadable;

import org.jetbrains.annotations.NotNull;

public interface FailCallback<T> {

   void onFailure(@NotNull Throwable t);

}
