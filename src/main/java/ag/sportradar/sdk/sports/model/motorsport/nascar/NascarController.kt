/*
 * Binds the generic motorsport controller to Nascar seasons and race stages.
 */
package ag.sportradar.sdk.sports.model.motorsport.nascar

import ag.sportradar.sdk.sports.model.motorsport.MotorsportController

interface NascarController : MotorsportController<NascarSeason, NascarRaceStage>
