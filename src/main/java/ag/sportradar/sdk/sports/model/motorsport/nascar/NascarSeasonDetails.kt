/*
 * Season details with no team type parameters, using plain MotorsportStatistics where Formula One
 * has typed statistics.
 */
package ag.sportradar.sdk.sports.model.motorsport.nascar

import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonDetails
import ag.sportradar.sdk.sports.model.motorsport.MotorsportStatistics

interface NascarSeasonDetails : MotorsportSeasonDetails<NascarDriver, NascarRaceStage, MotorsportStatistics>
