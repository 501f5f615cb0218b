/*
 * Holds the parsed details of one motorbike stage as a data class implementing
 * StageDetailsWrapper, mirroring the Formula One wrapper.
 */
package ag.sportradar.sdk.fishnet.request.motorsport

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriver
import ag.sportradar.sdk.sports.model.motorsport.StageDetailsWrapper
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriverStatistics
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesRace
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeam
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeamStatistics

/**
 * Races are a mutable list because a motorbike stage can hold several. The winner is typed only as
 * MotorsportDriver, driver statistics are keyed by Contester, and every field may be null.
 */
internal data class MotorbikesStageDetailsWrapper(
    var practices: MutableList<MotorbikesRace>?,
    var qualifications: MutableList<MotorbikesRace>?,
    var races: MutableList<MotorbikesRace>?,
    var teams: List<MotorbikesTeam>?,
    override val driverStats: Map<Contester, List<MotorbikesDriverStatistics>>?,
    val teamStats: Map<MotorbikesTeam, List<MotorbikesTeamStatistics>>?,
    override val drivers: List<MotorsportDriver>?,
    override val winner: MotorsportDriver?
) : StageDetailsWrapper
