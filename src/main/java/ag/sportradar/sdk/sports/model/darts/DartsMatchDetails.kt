/*
 * Binds the ranking match details to darts match statistics and the darts team.
 */
package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.teammodels.RankingMatchDetails

interface DartsMatchDetails : RankingMatchDetails<DartsMatchStatistics, DartsTeam>
