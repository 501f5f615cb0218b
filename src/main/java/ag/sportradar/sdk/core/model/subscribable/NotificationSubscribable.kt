package ag.sportradar.sdk.core.model.subscribable

import ag.sportradar.sdk.core.model.Sport

/**
 * A model that push notifications can be subscribed to, identified by its [id], [tag] and [sport].
 */
interface NotificationSubscribable {
    val id: Long
    val sport: Sport<*, *, *, *, *>
    val tag: NotificationTag
}
