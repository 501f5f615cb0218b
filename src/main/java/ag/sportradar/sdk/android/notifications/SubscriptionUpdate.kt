/*
 * Partial update to a subscription's mute flag and delay, where either value may be null.
 */
package ag.sportradar.sdk.android.notifications

data class SubscriptionUpdate(val muted:Boolean?, val delay: Int?)
