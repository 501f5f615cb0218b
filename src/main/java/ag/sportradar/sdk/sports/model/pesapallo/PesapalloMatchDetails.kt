/*
 * Binds LineupsRankingMatchDetails to Pesapallo match statistics, teams and match lineups.
 */
package ag.sportradar.sdk.sports.model.pesapallo

import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface PesapalloMatchDetails :
    LineupsRankingMatchDetails<PesapalloMatchStatistics, PesapalloTeam, PesapalloMatchLineups>
