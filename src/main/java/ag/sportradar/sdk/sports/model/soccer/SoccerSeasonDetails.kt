/*
 * Soccer season details add nullable leader lists for goals, own goals, assists and cards, and a
 * per-player statistics multimap.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.util.MultiValueMap

interface SoccerSeasonDetails : RankingSeasonDetails<SoccerMatch, SoccerTeam> {
    /**
     * Each entry pairs a team and a player with statistics; a null list differs from an empty one.
     */
    val goals: List<PlayerTeamSeasonStats<SoccerTeam, SoccerPlayer, SoccerPlayerStatistics>>?
    val ownGoals: List<PlayerTeamSeasonStats<SoccerTeam, SoccerPlayer, SoccerPlayerStatistics>>?
    val assists: List<PlayerTeamSeasonStats<SoccerTeam, SoccerPlayer, SoccerPlayerStatistics>>?
    val cards: List<PlayerTeamSeasonStats<SoccerTeam, SoccerPlayer, SoccerPlayerStatistics>>?
    val playerStats: MultiValueMap<SoccerPlayer, SoccerPlayerStatistics>?
}
