package ag.sportradar.sdk.core.request

/**
 * Marks a request that goes over the network, so the executor runs it on the throttled pool.
 */
interface NetworkRequest
