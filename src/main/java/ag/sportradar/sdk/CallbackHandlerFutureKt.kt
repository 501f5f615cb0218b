/*
 * Wraps the resultTask of a CancellableCallbackHandler in a SimpleFuture. Any other
 * CallbackHandler type makes it throw RuntimeException, so call it only on handlers of that class.
 */
@file:JvmName("CallbackHandlerFutureKt")

package ag.sportradar.sdk

import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.SimpleFuture

fun <T> CallbackHandler.getResultFuture(): SimpleFuture<T> {
    return if (this is CancellableCallbackHandler<*>) {
        val future = (this as CancellableCallbackHandler<T>).resultTask
        SimpleFuture(future)
    } else {
        throw RuntimeException("Unexpected state.")
    }
}
