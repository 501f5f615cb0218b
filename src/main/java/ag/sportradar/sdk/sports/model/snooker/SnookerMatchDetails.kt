/*
 * Binds RankingMatchDetails to Snooker statistics and teams, with no lineups type parameter.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.teammodels.RankingMatchDetails

interface SnookerMatchDetails : RankingMatchDetails<SnookerMatchStatistics, SnookerTeam>
