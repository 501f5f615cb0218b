package ag.sportradar.sdk.core.controller

import ag.sportradar.sdk.core.loadable.ValueChangeCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Singleton class to init a [ConcurrentHashMap]<[Long], [ConcurrentLinkedQueue<ValueChangeCallback<*>>]>
 */
private object OddsComparisonCallbacksMapInitializer :
    () -> ConcurrentHashMap<Long, ConcurrentLinkedQueue<ValueChangeCallback<*>>> {

    /**
     * Invoke operator used for init of the map
     */
    override fun invoke(): ConcurrentHashMap<Long, ConcurrentLinkedQueue<ValueChangeCallback<*>>> {
        // Each call returns a new, empty map keyed by Long, so odds comparison callbacks are never
        // shared.
        return ConcurrentHashMap()
    }
}
