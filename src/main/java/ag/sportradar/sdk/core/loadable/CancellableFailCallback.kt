package ag.sportradar.sdk.core.loadable

/**
 * A [FailCallback] whose delivery stops once its [isCancelled] flag is set.
 */
interface CancellableFailCallback<T> : FailCallback<T>, Cancellable
