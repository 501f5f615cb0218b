/*
 * Binds LineupsRankingMatchDetails to the Aussie rules statistics, team and lineup types.
 */
package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails

interface AussieRulesMatchDetails : LineupsRankingMatchDetails<AussieRulesMatchStatistics, AussieRulesTeam, AussieRulesMatchLineups>
