package ag.sportradar.sdk.fishnet.request.motorsport

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Statistics
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceStage
import ag.sportradar.sdk.sports.model.cycling.CyclingRider
import ag.sportradar.sdk.sports.model.motorsport.StageDetailsWrapper

/**
 * Results of a cycling discipline: its race stages (filled while parsing), riders with their
 * statistics, and the winner. Every field may be null.
 */
internal class CyclingDisciplineDetailsWrapper(
    val stages: MutableList<CyclingRaceStage>?,
    private val teamsWithStatistics: Map<Contester, List<Statistics>>?,
    override val drivers: List<CyclingRider>?,
    override val winner: CyclingRider?
) : StageDetailsWrapper {

    override val driverStats: Map<Contester, List<Statistics>>?
        get() = teamsWithStatistics
}
