package ag.sportradar.sdk.core.loadable

import java.util.concurrent.Future

/**
 * Convenience function to get future from callbackHandler returned by async method called on [Loadable].
 */
fun <T> CallbackHandler.getFuture(): SimpleFuture<T> {
    // Only a TaskCallbackHandler holds a task; any other handler throws.
    val resultTask = if (this is TaskCallbackHandler<*>) resultTask else throw RuntimeException("Unexpected state.")
    // The cast to T is unchecked.
    return SimpleFuture(resultTask as Future<T>)
}

/**
 * Handle to an asynchronous load; [stop] cancels it and stops further callback delivery.
 */
interface CallbackHandler {
    fun stop()
}
