/*
 * Delivers each callback on the calling thread unless that thread is interrupted. Because
 * `Thread.interrupted()` clears the flag, one interrupt suppresses only one delivery, and a
 * skipped delivery is dropped rather than retried.
 */
package ag.sportradar.sdk.core.loadable

internal class InstantCallbackCaller : CallbackCaller {

    override fun <T> callOnInitialLoad(callback: ValueChangeCallback<T>, details: T?) {
        if (Thread.interrupted()) return
        callback.onInitialLoad(details)
    }

    override fun <T> callOnValueChange(callback: ValueChangeCallback<T>, details: T) {
        if (Thread.interrupted()) return
        callback.onValueChanged(details)
    }

    override fun <T> callOnSuccess(callback: Callback<T>, details: T?) {
        if (Thread.interrupted()) return
        callback.onSuccess(details)
    }

    override fun <T> callOnFailure(callback: FailCallback<T>, t: Throwable) {
        if (Thread.interrupted()) return
        callback.onFailure(t)
    }

}
