/*
 * Response carrying the subscription info returned by a post, which may be null.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.response.Response

data class PostSubscriptionResponse(val subscription: SubscriptionInfo?) : Response()
