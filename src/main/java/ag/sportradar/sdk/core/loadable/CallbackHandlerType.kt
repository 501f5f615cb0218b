package ag.sportradar.sdk.core.loadable

/**
 * Handle to an asynchronous load; [stop] cancels it and stops further callback delivery.
 */
interface CallbackHandler {
    fun stop()
}
