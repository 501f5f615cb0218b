/*
 * Season details with no team type parameters, using plain MotorsportStatistics in the same way as
 * NascarSeasonDetails.
 */
package ag.sportradar.sdk.sports.model.motorsport.rally

import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonDetails
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatistics

interface RallySeasonDetails : MotorsportSeasonDetails<RallyDriver, RallyRaceStage, MotorsportStatistics>
