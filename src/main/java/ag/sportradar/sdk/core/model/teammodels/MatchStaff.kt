package ag.sportradar.sdk.core.model.teammodels

import ag.sportradar.sdk.core.model.Manager
import ag.sportradar.sdk.core.model.Official
import ag.sportradar.sdk.core.model.Referee

/**
 * Managers, referees and officials of one match; every member may be missing.
 */
data class MatchStaff(
    val team1Manager: Manager?,
    val team2Manager: Manager?,
    val referee: Referee?,
    val referees: List<Referee>?,
    val supervisor: Official?,
    val timeKeeper: Official?,
    val secretary: Official?,
    val officials: Officials?
)
