/*
 * Wraps nullable head-to-head statistics between teams as a Response.
 */
package ag.sportradar.sdk.core.response

import ag.sportradar.sdk.core.model.teammodels.statistics.TeamsHead2Head

data class TeamsH2HStatisticsResponse(
    val teamH2HStats: TeamsHead2Head?
): Response(){
    /**
     * Also sets the inherited expiryTimestamp; equals, hashCode and copy ignore it.
     */
    constructor(teamH2HStats: TeamsHead2Head?, expiryTimestamp: Long?): this(teamH2HStats){
        this.expiryTimestamp = expiryTimestamp
    }
}
