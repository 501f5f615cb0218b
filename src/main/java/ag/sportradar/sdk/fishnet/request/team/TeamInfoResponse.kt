/*
 * Holds the team information returned by a request, and every part of it may be null.
 */
package ag.sportradar.sdk.fishnet.request.team

import ag.sportradar.sdk.core.model.Manager
import ag.sportradar.sdk.core.model.Stadium
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.response.Response

/**
 * As a data class, its equality and copy cover all five fields.
 */
data class TeamInfoResponse<T : Team<*>>(
    val team: T?,
    val stadium: Stadium?,
    val stages: List<TournamentStage>?,
    val manager: Manager?,
    val tennisTeamInfo: FishnetTennisTeamInfo?
) : Response()
