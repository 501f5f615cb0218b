/*
 * Holds a subscription's id, delay and mute flag, and lazily parses the id into an event type,
 * observed object id, sport id and notification tag.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.model.subscribable.NotificationTag

data class SubscriptionInfo (val id: String, val delay: Int, val muted: Boolean) {
    constructor() : this("", -1, false)

    private val groups: List<String>? by lazy {
        // For "event:2:x:55:sport:1", the groups are 2, 55 and 1. When the id does not match, the
        // parsed fields fall back to null or 0.
        val regex = Regex("event:(\\d+).*?:(\\d+):sport:(-?\\d+)")
        regex.find(id)?.groupValues
    }

    val eventType: NotificationEventType? by lazy {
        groups?.get(1)?.toInt()?.run(NotificationEventType::forBackendValue)
    }

    val objectId: Long by lazy {
        groups?.get(2)?.toLong() ?: 0
    }

    val sportId: Long? by lazy {
        groups?.get(3)?.toLong() ?: 0
    }

    val tag: NotificationTag? by lazy {
        // First tag, ordered by length, that is a whole colon-separated segment of the lowercased id
        val tags = NotificationTag.values().map { it.toStringTag().lowercase() }.sortedBy { it.length }
        val loweredId = id.lowercase()
        tags.find { loweredId.split(":").contains(it) }?.run(NotificationTag::fromString)
    }
}
