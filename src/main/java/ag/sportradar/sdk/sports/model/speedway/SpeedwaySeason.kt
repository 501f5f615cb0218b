/*
 * Types a speedway season as a ranking team season of SpeedwayRace and SpeedwayTeam, with
 * SpeedwaySeasonDetails as its details.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface SpeedwaySeason : RankingTeamSeason<SpeedwayRace, SpeedwayTeam, SpeedwaySeasonDetails>
