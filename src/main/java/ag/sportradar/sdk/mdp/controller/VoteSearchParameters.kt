package ag.sportradar.sdk.mdp.controller

import java.util.Date

/**
 * Search parameters used to filter results when fetching a vote.
 *
 * @property valueId     Web-service value id to search for
 * @property extra       Web-service extra string to search for
 * @property timeFrom    Controller time from to search for
 * @property timeTo      Controller time to to search for
 */
data class VoteSearchParameters(
        val valueId: Long? = null,
        val extra: String? = null,
        val timeFrom: Date? = null,
        val timeTo: Date? = null
)
