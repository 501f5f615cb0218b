/*
 * Starts a one-shot load: it registers the wrapped callback and its params in the shared queue,
 * submits a `OneTimeLoadTask` for this model, and returns a handler built over the callback and
 * the queue.
 */
package ag.sportradar.sdk.core.loadable

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails

interface IOneTimeLoadableModel<D : ModelDetails, P : DetailsParams<D>> :
        OneTimeLoadable<D, P>,
        IAbstractLoadableModel<D, Callback<D>, P> {

    override fun loadDetails(params: P, callback: Callback<D>): CallbackHandler {
        val cancellableCallback = CancellableCallbackImpl(callback)
        // A new wrapper is made on each call, so this check skips adding only when the new wrapper
        // equals one already queued.
        if (callbacks.none { it.callback == cancellableCallback }) {
            callbacks.add(CallbackData(cancellableCallback, params))
        }
        // The task is submitted even when registration was skipped.
        environment.executor.submit(OneTimeLoadTask(this))
        return RunnableValueChangeCallbackHandler(cancellableCallback, callbacks)
    }
}
