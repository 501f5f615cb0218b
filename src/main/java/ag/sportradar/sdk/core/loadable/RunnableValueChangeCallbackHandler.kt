/*
 * Stops a callback by flagging it cancelled and dropping its entries from one queue.
 */
package ag.sportradar.sdk.core.loadable

import ag.sportradar.sdk.core.model.ModelDetails
import java.util.concurrent.ConcurrentLinkedQueue

class RunnableValueChangeCallbackHandler<D : ModelDetails, T : FailCallback<D>>(
    private val callback: CancellableFailCallback<*>,
    private val queue: ConcurrentLinkedQueue<CallbackData<D, T>>
) : CallbackHandler {
    override fun stop() {
        callback.isCancelled().set(true)
        // A ConcurrentLinkedQueue iterator is weakly consistent, so removing entries while
        // iterating does not throw.
        queue.forEach {
            if (it.callback == callback) {
                queue.remove(it)
            }
        }
    }
}
