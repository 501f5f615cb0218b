/*
 * Ranking match details typed to speedway race statistics and teams.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.teammodels.RankingMatchDetails

interface SpeedwayRaceDetails : RankingMatchDetails<SpeedwayRaceStatistics, SpeedwayTeam>
