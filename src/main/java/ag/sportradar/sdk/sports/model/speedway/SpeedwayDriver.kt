/*
 * Declares a speedway driver as a team player whose details are of type SpeedwayDriverDetails.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.teammodels.TeamPlayer

interface SpeedwayDriver : TeamPlayer<SpeedwayDriverDetails>
