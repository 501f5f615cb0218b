/*
 * A competition that notifications can be subscribed to, with an optional country and an optional
 * active season id.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.model.subscribable.NotificationSubscribable

interface Tournament : Competition, NotificationSubscribable {
    val country: Country?

    val activeSeasonId: Long?
}
