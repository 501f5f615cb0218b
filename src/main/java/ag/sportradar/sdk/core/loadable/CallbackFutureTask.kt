/*
 * Runs a Callable as a FutureTask and, once it finishes, routes the outcome to an optional
 * Callback through a CallbackCaller. Interruptions are logged rather than reported.
 */
package ag.sportradar.sdk.core.loadable

import java.io.InterruptedIOException
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask

import org.slf4j.LoggerFactory

/**
 * Cancellable task which passes its result to the callback when done.
 */
@Suppress("UNCHECKED_CAST")
public class CallbackFutureTask<T> (callable: Callable<out T?>,
                             private val callback: Callback<T>?,
                             private val callbackCaller: CallbackCaller) : FutureTask<T>(callable as Callable<T>) {

    private val logger = LoggerFactory.getLogger(CallbackFutureTask::class.java)

    override fun done() {
        callback?.let {
            try {
                // If the callable threw, get() rethrows the failure wrapped in ExecutionException.
                // After cancel(), it throws a CancellationException with no cause, which falls to
                // callOnFailure.
                val result: T = get()
                callbackCaller.callOnSuccess(callback, result)
            } catch (exc: Throwable) {
                // Exceptions thrown by callOnSuccess itself are also caught here. Interruption
                // causes are only logged.
                when (exc.cause) {
                    is InterruptedException,
                    is InterruptedIOException -> {
                        logger.debug("Thread ${Thread.currentThread().name} canceled.")
                    }
                    else -> {
                        callbackCaller.callOnFailure(callback, exc)
                    }
                }
            }
        } ?: get()
    }
}
