/*
 * Binds LineupsRankingMatchDetails to Rugby match statistics, teams and match lineups.
 */
package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface RugbyMatchDetails :
    LineupsRankingMatchDetails<RugbyMatchStatistics, RugbyTeam, RugbyMatchLineups>
