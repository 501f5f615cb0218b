/*
 * A tennis player is a team player with tennis-specific details and a numeric team id.
 */
package ag.sportradar.sdk.sports.model.tennis

import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface TennisPlayer : TeamPlayer<TennisPlayerDetails> {
    val teamId: Long
}
