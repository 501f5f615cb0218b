package ag.sportradar.sdk.mdp.request.search

import ag.sportradar.sdk.core.response.Response

/**
 * Response of [MDPSearchRequest] and [MDPMatchdayQueryRequest]
 */

data class MDPSearchResponse(
        val results: List<GenericSearchResult>
) : Response()
