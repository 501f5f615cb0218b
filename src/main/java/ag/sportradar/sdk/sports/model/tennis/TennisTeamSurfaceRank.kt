/*
 * A team's ranking on one ground, with its statistics there.
 */
package ag.sportradar.sdk.sports.model.tennis

interface TennisTeamSurfaceRank {
    val team: TennisTeam

    val ground: TennisGround

    val ranking: Int

    val groundStatistics: List<TennisPlayerStatistics>
}
