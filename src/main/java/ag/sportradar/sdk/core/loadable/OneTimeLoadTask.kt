package ag.sportradar.sdk.core.loadable

import ag.sportradar.sdk.core.model.ModelDetails

/**
 * Takes every callback queued on [model], loads the details once for their combined params and
 * reports the result (or the failure) to each of them. A callback is taken off the queue before
 * the load, so two tasks never serve the same callback.
 */
internal class OneTimeLoadTask<D : ModelDetails>(
    private val model: IOneTimeLoadableModel<D, *>
) : Runnable {

    override fun run() {
        val pending = model.callbacks.filter { model.callbacks.remove(it) }
        if (pending.isEmpty()) return

        val callbackCaller = model.environment.callbackCaller
        val details = try {
            model.executeLoadDetails(true, pending.map { it.params })
        } catch (throwable: Throwable) {
            pending.forEach { callbackCaller.callOnFailure(it.callback, throwable) }
            return
        }
        pending.forEach { callbackCaller.callOnSuccess(it.callback, details) }
    }
}
