/*
 * Gives repeating loadable models a logger, a thread-safe queue of value-change callbacks and a
 * slot for their live-updating task.
 */
package ag.sportradar.sdk.core.loadable

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Future
import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class RepeatingLoadableModel<D : ModelDetails, P : DetailsParams<D>> :
    IRepeatingLoadableModel<D, P>, RepeatingLoadable<D, P> {
    override val logger: Logger = LoggerFactory.getLogger(RepeatingLoadableModel::class.java)
    /**
     * The queue is created on first access only.
     */
    override val callbacks: ConcurrentLinkedQueue<CallbackData<D, ValueChangeCallback<D>>> by lazy {
        ConcurrentLinkedQueue<CallbackData<D, ValueChangeCallback<D>>>()
    }
    /**
     * Starts as null. Holding the Future lets the running task be cancelled later.
     */
    override var liveUpdatingTask: Future<*>? = null
    /**
     * This default can be overridden by subclasses.
     */
    override val updatingDelay: Long = 1
}
