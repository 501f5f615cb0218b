/*
 * Binds LineupsRankingMatchDetails to the handball statistics, team and lineups types, declaring
 * nothing else.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface HandballMatchDetails :
    LineupsRankingMatchDetails<HandballMatchStatistics, HandballTeam, HandballMatchLineups>
