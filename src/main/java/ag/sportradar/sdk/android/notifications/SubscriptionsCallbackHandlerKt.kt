/*
 * Extension that returns a typed future from a CallbackHandler. Any handler other than a
 * SubscriptionsCallbackHandler throws, and the cast to T is unchecked.
 */
@file:JvmName("SubscriptionsCallbackHandlerKt")

package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.loadable.CallbackHandler
import ag.sportradar.sdk.core.loadable.SimpleFuture
import java.util.concurrent.Future

 @Suppress("UNCHECKED_CAST")
 fun <T>CallbackHandler.getFuture(): SimpleFuture<T> {
    if (this !is SubscriptionsCallbackHandler<*>) {
        throw RuntimeException("Unexpected state.")
    } else {
        return SimpleFuture(this.resultTask as Future<T>)
    }
}
