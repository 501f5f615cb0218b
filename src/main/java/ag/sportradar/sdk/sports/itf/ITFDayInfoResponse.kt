/*
 * Carries one ITF day's matches and tournament stages, either possibly null, as a Response with an
 * optional expiry timestamp.
 */
package ag.sportradar.sdk.sports.itf

import ag.sportradar.sdk.core.response.Response

data class ITFDayInfoResponse(val matches: List<ITFMatch>?,
                              val stages: List<ITFTournamentStage>?)
    : Response() {

    constructor(matches: List<ITFMatch>?,
                stages: List<ITFTournamentStage>?,
                expiryTimestamp: Long?) : this(matches, stages) {
        // Set after the primary constructor runs, so the expiry timestamp plays no part in the
        // generated equals, hashCode or copy.
        this.expiryTimestamp = expiryTimestamp
    }
}
