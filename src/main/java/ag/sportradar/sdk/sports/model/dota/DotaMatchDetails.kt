/*
 * Binds the ranking match details to Dota match statistics and the Dota team.
 */
package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.model.teammodels.RankingMatchDetails

interface DotaMatchDetails : RankingMatchDetails<DotaMatchStatistics, DotaTeam>
