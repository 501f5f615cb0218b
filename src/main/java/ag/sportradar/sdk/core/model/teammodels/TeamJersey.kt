package ag.sportradar.sdk.core.model.teammodels

/**
 * Jerseys a team wears: one for the field players and one for the goalkeeper.
 */
interface TeamJersey {
    val player: PlayerJersey?
    val goalie: PlayerJersey?
}
