/*
 * Stops a subscription callback by marking it cancelled, then removing it from every queue passed
 * in, so later dispatch through those queues no longer reaches it.
 */
package ag.sportradar.sdk.itf.controllers

import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableValueChangeCallback
import java.util.concurrent.ConcurrentLinkedQueue

internal class RunnableCallbackHandler(
    private val callback: CancellableValueChangeCallback<*>,
    private vararg val queues: ConcurrentLinkedQueue<*>
) : CallbackHandler {
    override fun stop() {
        callback.isCancelled.set(true)
        queues.forEach { (it as MutableCollection<Any>).remove(callback) }
    }
}
