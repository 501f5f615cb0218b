/*
 * Binds lineup-and-ranking match details to the baseball statistics, team and lineups types.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface BaseballMatchDetails : LineupsRankingMatchDetails<BaseballMatchStatistics, BaseballTeam, BaseballMatchLineups>
