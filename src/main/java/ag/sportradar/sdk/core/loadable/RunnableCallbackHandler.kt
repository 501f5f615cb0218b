/*
 * Stops a callback by flagging it cancelled and then removing it from every queue passed in.
 */
package ag.sportradar.sdk.core.loadable

import java.util.concurrent.ConcurrentLinkedQueue

class RunnableCallbackHandler(
    private val callback: CancellableValueChangeCallback<*>,
    private vararg val queues: ConcurrentLinkedQueue<*>
) : CallbackHandler {
    override fun stop() {
        callback.isCancelled().set(true)
        // The queue entries are matched against the callback object itself.
        queues.forEach { queue ->
            queue.remove(callback)
        }
    }
}
