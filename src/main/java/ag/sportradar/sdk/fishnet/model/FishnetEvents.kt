package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Event

/**
 * A Fishnet event reports its sourceId. Any other event falls back to its id.
 */
fun Event<*>.sourceId(): Long {
    return if (this is FishnetEvents.FishnetEvent) sourceId
    else id
}
