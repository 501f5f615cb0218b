package ag.sportradar.sdk.core.controller

import ag.sportradar.sdk.core.loadable.ValueChangeCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Singleton class to initialize with a [ConcurrentHashMap]<[ContestController.DaySportPair], [ConcurrentLinkedQueue<ValueChangeCallback<*>>]>
 */
private object CallbacksMapInitializer :
    () -> ConcurrentHashMap<ContestController.DaySportPair, ConcurrentLinkedQueue<ValueChangeCallback<*>>> {
    /**
     * Function used for initialization of the map
     */
    override fun invoke(): ConcurrentHashMap<ContestController.DaySportPair, ConcurrentLinkedQueue<ValueChangeCallback<*>>> {
        // Each call returns a new, empty map, so separate uses of this initializer never share
        // callbacks.
        return ConcurrentHashMap()
    }
}
