/*
 * Holds one stage's parsed details for the shared stage-details interface: its races, statistics
 * per contester, the driver list and the winner, each of which may be null.
 */
package ag.sportradar.sdk.fishnet.request.motorsport

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriver
import ag.sportradar.sdk.sports.model.motorsport.StageDetailsWrapper
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriver
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarRace

/**
 * Unlike the override vals, races is a var holding a MutableList, so callers can replace or extend
 * it after construction.
 */
internal data class NascarStageDetailsWrapper(
    var races: MutableList<NascarRace>?,
    override val driverStats: Map<Contester, List<NascarDriverStatistics>>?,
    override val drivers: List<MotorsportDriver>?,
    override val winner: NascarDriver?
) : StageDetailsWrapper
