/*
 * A ranking team season over soccer matches, soccer teams and soccer season details.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface SoccerSeason : RankingTeamSeason<SoccerMatch, SoccerTeam, SoccerSeasonDetails>
