package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.SimpleFuture
import ag.sportradar.sdk.core.loadable.TaskCallbackHandler
import java.util.concurrent.Future

/**
 * Works only if in form of TaskCallbackHandler.
 * To reach a future, one should use TaskCallbackHandler.
 */
inline fun <T : Any> CallbackHandler.getFuture(): SimpleFuture<T> =
        if (this is TaskCallbackHandler<*>) {
            // The cast to Future<T> is unchecked, so a wrong T fails only when the result is read.
            SimpleFuture(this.resultTask as Future<T>)
        } else {
            // Any other handler type has no task to wrap, so the call throws.
            throw RuntimeException("Unexpected state.")
        }
