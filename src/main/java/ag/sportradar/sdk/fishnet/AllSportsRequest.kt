/*
 * Gets all sports from the shared model resolver and falls back to an empty list with expiry 0
 * when no resolver was passed in.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.request.SportsRequest
import ag.sportradar.sdk.core.response.SportsResponse

internal class AllSportsRequest(
    private val modelResolver: CrossRequestModelResolver?
) : SportsRequest {

    override fun call(): SportsResponse =
            modelResolver?.getAllSportsAsResponse() ?: SportsResponse(emptyList(), 0L)

}
