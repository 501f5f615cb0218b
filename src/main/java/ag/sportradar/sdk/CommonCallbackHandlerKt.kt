/*
 * Wraps a CommonCallbackHandler's resultTask in a SimpleFuture. Any other handler type, including
 * CancellableCallbackHandler, throws RuntimeException instead.
 */
@file:JvmName("CommonCallbackHandlerKt")

package ag.sportradar.sdk

import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.SimpleFuture

fun <T> CallbackHandler.getFuture(): SimpleFuture<T> {
    return if (this is CommonCallbackHandler<*>) {
        val future = (this as CommonCallbackHandler<T>).resultTask
        SimpleFuture(
            future
        )
    } else {
        throw RuntimeException("Unexpected state.")
    }
}
