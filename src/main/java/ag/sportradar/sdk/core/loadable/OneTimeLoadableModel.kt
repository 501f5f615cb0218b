/*
 * Gives one-time loadable models a logger and a thread-safe queue of registered callbacks.
 */
package ag.sportradar.sdk.core.loadable

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails
import java.util.concurrent.ConcurrentLinkedQueue
import org.slf4j.Logger
import org.slf4j.LoggerFactory

abstract class OneTimeLoadableModel<D : ModelDetails, P : DetailsParams<D>> :
    IOneTimeLoadableModel<D, P>, OneTimeLoadable<D, P> {
    /**
     * Subclasses log under this base class's name, not their own.
     */
    override val logger: Logger = LoggerFactory.getLogger(OneTimeLoadableModel::class.java)
    /**
     * The queue is created on first access only.
     */
    override val callbacks: ConcurrentLinkedQueue<CallbackData<D, Callback<D>>> by lazy {
        ConcurrentLinkedQueue<CallbackData<D, Callback<D>>>()
    }
}
