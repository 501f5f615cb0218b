/*
 * Types a speedway race as a staged match over the speedway model types, with SpeedwayRaceStatus
 * filling two of its type arguments.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.teammodels.StagedMatch

interface SpeedwayRace : StagedMatch<SpeedwayTeam, SpeedwayRaceDetails, SpeedwayDetailsCoverage, SpeedwayRaceStatus, SpeedwayRaceStatus, SpeedwayStage, SpeedwayTournament>
