/*
 * A team's place in a ranking, with its ranking points.
 */
package ag.sportradar.sdk.sports.model.tennis

interface TennisTeamRank {
    val team: TennisTeam

    val ranking: Int

    val points: Int
}
