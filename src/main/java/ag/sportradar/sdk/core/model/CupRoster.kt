/*
 * A named cup roster with its teams, its rounds, the sets that group those rounds, and an active
 * flag.
 */
package ag.sportradar.sdk.core.model

import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.Team

interface CupRoster<C : Match<*, *, *, *, *>, T : Team<*>> : SportRadarModel {
    val active: Boolean

    val cupRoundSets: List<CupRoundSet<C, T>>

    val cupRounds: List<CupRound<C, T>>

    val name: String

    val teams: List<T>
}
