/*
 * Value pairing a subscribed id with its notification tag and an optional sport.
 */
package ag.sportradar.sdk.core.model.subscribable

import ag.sportradar.sdk.core.model.Sport

data class NotificationSubscription(
    val id: Long,
    val tag: NotificationTag,
    val sport: Sport<*, *, *, *, *>?
)
