/*
 * Ties a ranking season to water polo matches, teams and season details.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface WaterPoloSeason :
    RankingTeamSeason<WaterPoloMatch, WaterPoloTeam, WaterPoloSeasonDetails>
