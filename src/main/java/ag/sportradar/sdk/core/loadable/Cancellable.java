package ag.sportradar.sdk.core.loadable;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes a mutable atomic flag, readable and settable from any thread.
 */
public interface Cancellable {

   /**
    * @return reference to operation canceled flag
    */
   @NotNull
   AtomicBoolean isCancelled();

}
