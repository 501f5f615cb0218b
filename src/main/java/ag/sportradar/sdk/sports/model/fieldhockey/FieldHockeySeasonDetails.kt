/*
 * Extends the ranking season details for field hockey. It adds leader lists for goals, own goals,
 * assists and cards, each entry pairing a team, a player and that player's statistics. It also
 * adds a map of statistics per player.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.util.MultiValueMap

interface FieldHockeySeasonDetails : RankingSeasonDetails<FieldHockeyMatch, FieldHockeyTeam> {
    /**
     * All five members are nullable, so check each one on its own before use.
     */
    val goals: List<PlayerTeamSeasonStats<FieldHockeyTeam, FieldHockeyPlayer, FieldHockeyPlayerStatistics>>?
    val ownGoals: List<PlayerTeamSeasonStats<FieldHockeyTeam, FieldHockeyPlayer, FieldHockeyPlayerStatistics>>?
    val assists: List<PlayerTeamSeasonStats<FieldHockeyTeam, FieldHockeyPlayer, FieldHockeyPlayerStatistics>>?
    val cards: List<PlayerTeamSeasonStats<FieldHockeyTeam, FieldHockeyPlayer, FieldHockeyPlayerStatistics>>?
    val playerStats: MultiValueMap<FieldHockeyPlayer, FieldHockeyPlayerStatistics>?
}
