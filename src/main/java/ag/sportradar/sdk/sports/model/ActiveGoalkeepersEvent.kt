/*
 * Event carrying the goalkeeper in play for each of the two teams, and either may be null.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface ActiveGoalkeepersEvent<T : Team<*>, TPL : TeamPlayer<*>> : Event<T> {
    val team1Goalkeeper: TPL?

    val team2Goalkeeper: TPL?
}
