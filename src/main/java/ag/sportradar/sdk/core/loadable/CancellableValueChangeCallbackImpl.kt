/*
 * Wraps a ValueChangeCallback and drops onInitialLoad, onValueChanged and onFailure once its
 * cancel flag is set. Each call checks the flag only on entry.
 */
package ag.sportradar.sdk.core.loadable

import java.util.concurrent.atomic.AtomicBoolean

public class CancellableValueChangeCallbackImpl<T>(val callback: ValueChangeCallback<T>) : CancellableValueChangeCallback<T> {

    private val isCancelled = AtomicBoolean(false)
    /**
     * Returning the live AtomicBoolean lets a holder stop delivery by calling set(true).
     */
    override fun isCancelled(): AtomicBoolean {
        return isCancelled
    }

    override fun onFailure(t: Throwable) {
        if (isCancelled().get())
            return

        callback.onFailure(t)
    }

    override fun onInitialLoad(result: T?) {
        if (isCancelled().get())
            return

        callback.onInitialLoad(result)
    }

    override fun onValueChanged(results: T) {
        if (isCancelled().get())
            return

        callback.onValueChanged(results)
    }
}
