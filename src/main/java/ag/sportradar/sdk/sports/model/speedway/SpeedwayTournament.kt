/*
 * Types a speedway tournament as a team tournament of SpeedwayRace and SpeedwayTeam with
 * SpeedwayTournamentDetails.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

interface SpeedwayTournament : TeamTournament<SpeedwayRace, SpeedwayTeam, SpeedwayTournamentDetails>
