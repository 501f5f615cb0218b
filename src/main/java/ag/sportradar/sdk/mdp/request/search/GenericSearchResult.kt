package ag.sportradar.sdk.mdp.request.search

/**
 * Generic result for [MDPSearchRequest] and [MDPMatchdayQueryRequest]
 */

data class GenericSearchResult(
        val id: Long,
        val type: SearchResultType,
        val name: String,
        val sportId: Long,
        val country: String?,
        val countryCode: String?,
        val isYouth: Boolean?,
        val isWomen: Boolean?,
        val tournamentIds: List<Long>?
)
