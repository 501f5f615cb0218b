/*
 * Copies a subscribable's id, tag and sport into a subscription value.
 */
package ag.sportradar.sdk.core.model.subscribable

fun NotificationSubscribable.toSubscription(): NotificationSubscription = NotificationSubscription(
    id, tag, sport
)
