package ag.sportradar.sdk.sports.model.tennis

/**
 * Points of one side in the current game (0, 15, 30, 40 or advantage).
 */
interface TennisTeamGamePoints : Comparable<TennisTeamGamePoints> {

    val points: Int

    val isAdvantage: Boolean
}
