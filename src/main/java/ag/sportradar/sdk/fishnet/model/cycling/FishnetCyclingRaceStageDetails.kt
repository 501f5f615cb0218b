/*
 * Plain holder for a stage's detail data with no logic of its own. Statistics, competitors and
 * stageScores stay null until assigned, while teams and races start as empty lists, so callers
 * need null checks only on the first three.
 */
package ag.sportradar.sdk.fishnet.model.cycling

import ag.sportradar.sdk.sports.model.cycling.CyclingRace
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceScore
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceStageDetails
import ag.sportradar.sdk.sports.model.cycling.CyclingRider
import ag.sportradar.sdk.sports.model.cycling.CyclingRiderStatistics
import ag.sportradar.sdk.sports.model.cycling.CyclingTeam

class FishnetCyclingRaceStageDetails : CyclingRaceStageDetails {
    override var competitorStatistics: Map<CyclingRider, List<CyclingRiderStatistics>>? = null
    override var competitors: List<CyclingRider>? = null
    override var stageScores: CyclingRaceScore? = null
    override var teams: List<CyclingTeam> = ArrayList()
    override var races: List<CyclingRace> = ArrayList()
}
