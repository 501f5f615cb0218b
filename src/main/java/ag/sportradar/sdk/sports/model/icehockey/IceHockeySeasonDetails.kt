/*
 * Extends RankingSeasonDetails for ice hockey with three nullable player ranking lists, a nullable
 * playerStats map keyed by player, and a nullable teamStatistics map that gives each team a list.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * In teamStatistics a team key may map to an empty list, which is a different case from a null
 * map.
 */
interface IceHockeySeasonDetails : RankingSeasonDetails<IceHockeyMatch, IceHockeyTeam> {
    val goals: List<PlayerTeamSeasonStats<IceHockeyTeam, IceHockeyPlayer, IceHockeyPlayerStatistics>>?
    val ownGoals: List<PlayerTeamSeasonStats<IceHockeyTeam, IceHockeyPlayer, IceHockeyPlayerStatistics>>?
    val assists: List<PlayerTeamSeasonStats<IceHockeyTeam, IceHockeyPlayer, IceHockeyPlayerStatistics>>?
    val playerStats: MultiValueMap<IceHockeyPlayer, IceHockeyPlayerStatistics>?
    val teamStatistics: Map<IceHockeyTeam, List<IceHockeyTeamStatistics>>?
}
