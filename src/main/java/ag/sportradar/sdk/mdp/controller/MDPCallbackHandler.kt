/*
 * Ties an optional cancellable callback to the executor future that runs the work and to the
 * future that holds its result.
 */
package ag.sportradar.sdk.mdp.controller

import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.CancellableFailCallback
import java.util.concurrent.Future

internal class MDPCallbackHandler<T>(
    val callback: CancellableFailCallback<T>?,
    val task: Future<*>,
    val resultTask: Future<T>
) : CallbackHandler {
    /**
     * Marks the callback cancelled first, then cancels the submitted task with interruption; the
     * result future is not cancelled here.
     */
    override fun stop() {
        callback?.isCancelled?.set(true)
        task.cancel(true)
    }
}
