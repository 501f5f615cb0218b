/*
 * Turns a handler back into a SimpleFuture over its result task; it works only for
 * MDPCallbackHandler instances.
 */
@file:JvmName("MDPCallbackHandlerKt")

package ag.sportradar.sdk.mdp.controller

import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.SimpleFuture

internal fun <T> CallbackHandler.getFuture(): SimpleFuture<T> {
    if(this is MDPCallbackHandler<*>) {
        // The cast to T is unchecked, so callers must request the type the handler was built with.
        return SimpleFuture((this as MDPCallbackHandler<T>).resultTask)
    } else {
        throw RuntimeException("Unexpected state.")
    }
}
