package ag.sportradar.sdk.sports.model.tennis

/**
 * Games won by each side in the current set (or tie-break points, for a tie-break score).
 */
interface TennisGameScore {

    val team1: Int

    val team2: Int
}
