/*
 * One group of a point flow, with its scores, its starting and scoring teams, its period and its
 * time; every value may be null.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.model.teammodels.Team
import java.util.Calendar

interface PointFlowGroup<T : Team<*>> {
    val active: Boolean?

    val name: String?

    val groupStartingTeam: T?

    val groupScoringTeam: T?

    val periodIndex: Int?

    val team1Score: Int?

    val team2Score: Int?

    val timestamp: Calendar?
}
