/*
 * Plain TeamDetails, not SquadTeamDetails, typed to speedway races and stages.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.teammodels.TeamDetails

interface SpeedwayTeamDetails : TeamDetails<SpeedwayRace, SpeedwayStage>
