/*
 * Penalty awarded event with a nullable attacker and defender, whose type parameters list player
 * before team.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface PenaltyRewardedEvent<TPL : TeamPlayer<*>, CT : Team<*>> : Event<CT>, PlayerEvent<TPL> {
    val attacker: TPL?

    val defender: TPL?
}
