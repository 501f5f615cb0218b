/*
 * Wraps the SDK init runnable in a FutureTask whose done hook reports the result: get rethrows any
 * failure from the run, then the SDK is marked initialized and its app settings are passed to the
 * callback, or the failure is passed instead.
 */
package ag.sportradar.sdk

import ag.sportradar.sdk.core.loadable.Callback
import com.google.gson.JsonObject
import java.util.concurrent.FutureTask

internal class InitCompletionTask(runnable: Runnable,
                                  private val sdk: AbstractSdk,
                                  private val callback: Callback<Map<String, String>>)
    : FutureTask<JsonObject>(runnable, null) {
    override fun done() {
        try {
            if (isCancelled.not()) {
                get()
            }

            sdk.isInitialized = true
            sdk.callbackCaller.callOnSuccess(callback, sdk.appSettings)
        } catch (t: Throwable) {
            sdk.logger.error("Firebase Application not setup properly: ${t.message}", t)
            sdk.callbackCaller.callOnFailure(callback, t)
        }
    }

}
