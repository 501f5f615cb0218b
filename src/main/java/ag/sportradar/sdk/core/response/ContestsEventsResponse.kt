package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Event

/**
 * Wrapper for contest -> event(s) mapping.
 *
 * @param contestEvents map of contest - event(s) pairs
 */
data class ContestsEventsResponse<T : Contest<*, *, *, *>>(
    val contestEvents: Map<T, List<Event<*>>>
) : Response() {
    /**
     * Same as the primary constructor plus an expiry; contests is still derived lazily from the
     * map keys on first access.
     */
    constructor(contestEvents: Map<T, List<Event<*>>>, expiryTimestamp: Long?) : this(contestEvents) {
        setExpiryTimestamp(expiryTimestamp)
    }

    /**
     * Collection of contests in [contestEvents] map.
     */
    val contests: List<T> by lazy { contestEvents.keys.toList() }
}
