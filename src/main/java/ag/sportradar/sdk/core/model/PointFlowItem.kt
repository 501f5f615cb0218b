/*
 * One point flow entry: its event, both team scores, the scoring team and a point type P.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.model.teammodels.Team

interface PointFlowItem<T : Team<*>, P : Enum<P>> {
    val event: Event<T>

    val team1Score: Int?

    val team2Score: Int?

    val scoringTeam: T?

    val scoringPointType: P?
}
