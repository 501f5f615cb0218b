package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

/**
 * Represents a player playing in a Rugby team, which is a [PositionalTeamPlayer] that holds [RugbyPlayerPosition] data
 * and [RugbyPlayerDetails] for details.
 */
interface RugbyPlayer : PositionalTeamPlayer<RugbyPlayerPosition, RugbyPlayerDetails>
