/*
 * Handle for a running subscription request. Stopping it marks the callback cancelled and
 * interrupts the task, and resultTask still supplies the result.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableCallback
import java.util.concurrent.Future

class SubscriptionsCallbackHandler<T>(
    val callback: CancellableCallback<T>?,
    val task: Future<*>,
    val resultTask: Future<T>): CallbackHandler {

    override fun stop() {
        callback?.run { isCancelled?.set(true)}
        task.cancel(true)
    }
}
