/*
 * stop() flags the optional callback as cancelled, then cancels the task with interruption.
 * resultTask is kept apart from the task, so getFuture can expose it.
 */
package ag.sportradar.sdk

import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallback

import java.util.concurrent.Future

class CommonCallbackHandler<T> internal constructor(val callback: CancellableCallback<T>?, val task: Future<*>, val resultTask: Future<T>): CallbackHandler {

    override fun stop() {
        callback?.isCancelled?.set(true)
        task.cancel(true)
    }
}
