/*
 * Driver details reuse TeamPlayerDetails, typed to speedway races, teams, seasons, tournaments and
 * driver statistics.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface SpeedwayDriverDetails :
    TeamPlayerDetails<SpeedwayRace, SpeedwayTeam, SpeedwaySeason, SpeedwayTournament, SpeedwayDriverStatistics>
