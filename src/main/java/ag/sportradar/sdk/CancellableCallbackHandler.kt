/*
 * Stops an asynchronous load. stop() first marks the optional callback as cancelled, then cancels
 * the worker task with interruption. resultTask is held separately, so getResultFuture can wrap
 * it.
 */
package ag.sportradar.sdk

import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallback

import java.util.concurrent.Future

public class CancellableCallbackHandler<T> internal constructor(
    val callback: CancellableCallback<T>?,
    val task: Future<*>,
    val resultTask: Future<T>
): CallbackHandler {

    override fun stop() {
        callback?.isCancelled?.set(true)
        task.cancel(true)
    }
}
