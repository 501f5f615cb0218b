/*
 * Types a speedway team as a team whose details are of type SpeedwayTeamDetails.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.teammodels.Team

interface SpeedwayTeam : Team<SpeedwayTeamDetails>
