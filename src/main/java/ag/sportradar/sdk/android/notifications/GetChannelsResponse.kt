/*
 * Wraps a list of channel names as an SDK Response.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.core.response.Response

data class GetChannelsResponse(val channels: List<String>) : Response()
