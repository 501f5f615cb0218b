/*
 * Wraps a Callback so that once the cancel flag is set, onSuccess and onFailure return without
 * forwarding.
 */
package ag.sportradar.sdk.core.loadable

import java.util.concurrent.atomic.AtomicBoolean

public class CancellableCallbackImpl<T>(val callback: Callback<T>) : CancellableCallback<T> {
    private val isCancelled: AtomicBoolean = AtomicBoolean(false)
    /**
     * Returns the flag itself, so callers cancel by setting it.
     */
    override fun isCancelled(): AtomicBoolean {
        return isCancelled
    }

    override fun onFailure(t: Throwable) {
        if (isCancelled().get())
            return

        callback.onFailure(t)
    }

    override fun onSuccess(result: T?) {
        if (isCancelled().get())
            return

        callback.onSuccess(result)
    }
}
