/*
 * Binds the generic FishnetMotorsportRaceStage to NASCAR drivers, stage details and seasons so
 * that it satisfies NascarRaceStage. It adds no members of its own.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.nascar

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.motorsport.FishnetMotorsportRaceStage
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriver
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarRaceStage
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarRaceStageDetails
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarSeason

/**
 * The environment and the possibly null accurateTimeProvider go straight to the base constructor,
 * the latter under the name timeProvider.
 */
internal class FishnetNascarRaceStage(
    environment: LoadableEnvironment,
    accurateTimeProvider: AccurateTimeProvider?
) : FishnetMotorsportRaceStage<NascarDriver, NascarRaceStageDetails, NascarSeason>(
    environment = environment, timeProvider = accurateTimeProvider
), NascarRaceStage
