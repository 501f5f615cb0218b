/*
 * Holds the subscription list that both the list request and the bulk subscribe request return.
 */
package ag.sportradar.sdk.itf.network

import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.itf.models.ITFSubscriptionInfo

internal data class ITFAllSubscriptionsResponse(
    val result: List<ITFSubscriptionInfo>
) : Response()
