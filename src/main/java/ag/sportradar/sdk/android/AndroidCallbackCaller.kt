/*
 * Delivers SDK callback results on the Android main thread. Each method posts the matching
 * callback call to a Handler bound to the main Looper, so callbacks run there whichever thread
 * produced the result.
 */
package ag.sportradar.sdk.android

import ag.sportradar.sdk.core.loadable.Callback
import ag.sportradar.sdk.core.loadable.CallbackCaller
import ag.sportradar.sdk.core.loadable.FailCallback
import ag.sportradar.sdk.core.loadable.ValueChangeCallback

import android.os.Handler
import android.os.Looper

internal class AndroidCallbackCaller : CallbackCaller {

    private val handler = Handler(Looper.getMainLooper())

    override fun <T> callOnFailure(callback: FailCallback<T>, t: Throwable) {
        // Nothing is posted if the calling thread has been interrupted, e.g. by
        // Future.cancel(true). Thread.interrupted() also clears that flag, so a later check
        // passes.
        if (!Thread.interrupted()) {
            handler.post {
                callback.onFailure(t)
            }


        }
    }

    override fun <T> callOnInitialLoad(callback: ValueChangeCallback<T>, t: T?) {
        if (!Thread.interrupted()) {
            handler.post {
                callback.onInitialLoad(t)
            }
        }
    }

    override fun <T> callOnSuccess(callback: Callback<T>, t: T?) {
        if (!Thread.interrupted()) {
            handler.post {
                callback.onSuccess(t)
            }
        }
    }

    override fun <T> callOnValueChange(callback: ValueChangeCallback<T>, t: T) {
        if (!Thread.interrupted()) {
            handler.post {
                callback.onValueChanged(t)
            }
        }
    }
}
