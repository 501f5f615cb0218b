/*
 * Tournament details typed to speedway races, teams and seasons; nothing added.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface SpeedwayTournamentDetails : TeamTournamentDetails<SpeedwayRace, SpeedwayTeam, SpeedwaySeason>
