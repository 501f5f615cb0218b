/*
 * Holds one rally stage's parsed details for the shared stage-details interface: its races,
 * statistics per contester, the driver list and the winner, each of which may be null.
 */
package ag.sportradar.sdk.fishnet.request.motorsport

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriver
import ag.sportradar.sdk.sports.model.motorsport.StageDetailsWrapper
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriver
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyRace

/**
 * Unlike the override vals, races is a var holding a MutableList, so callers can replace or extend
 * it after construction.
 */
internal data class RallyStageDetailsWrapper(
    var races: MutableList<RallyRace>?,
    override val driverStats: Map<Contester, List<RallyDriverStatistics>>?,
    override val drivers: List<MotorsportDriver>?,
    override val winner: RallyDriver?
): StageDetailsWrapper
