/*
 * Ranking season details typed to speedway races and teams; nothing added.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails

interface SpeedwaySeasonDetails : RankingSeasonDetails<SpeedwayRace, SpeedwayTeam>
