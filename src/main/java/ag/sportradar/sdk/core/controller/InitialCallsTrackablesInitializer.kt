package ag.sportradar.sdk.core.controller

import ag.sportradar.sdk.core.loadable.ValueChangeCallback
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Singleton class to init initial calls trackables with [ConcurrentLinkedQueue<ValueChangeCallback<*>>]
 */
private object InitialCallsTrackablesInitializer : () -> ConcurrentLinkedQueue<ValueChangeCallback<*>> {
    /**
     * Invoke operator used for init of the queue
     */
    override fun invoke(): ConcurrentLinkedQueue<ValueChangeCallback<*>> {
        // Each call returns a new, empty queue, so trackables are never shared between uses.
        return ConcurrentLinkedQueue()
    }
}
