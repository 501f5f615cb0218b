/*
 * Holds a position at a round, its match id, movement and an optional team count.
 */
package ag.sportradar.sdk.core.model.teammodels

data class SeasonPosition(
    val round: Int,
    val position: Int,
    val matchId: Long,
    val numberOfRounds: Int,
    val moved: PositionMovement?,
    val numberOfTeams: Int? = null
)
