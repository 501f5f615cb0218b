/*
 * Holds the loaded details of a stage discipline as mutable properties. Competitors, per-rider
 * statistics and discipline scores stay null until set, while race stages start as an empty list,
 * so only the first three need null checks.
 */
package ag.sportradar.sdk.fishnet.model.cycling

import ag.sportradar.sdk.sports.model.cycling.CyclingRaceScore
import ag.sportradar.sdk.sports.model.cycling.CyclingRaceStage
import ag.sportradar.sdk.sports.model.cycling.CyclingRider
import ag.sportradar.sdk.sports.model.cycling.CyclingRiderStatistics
import ag.sportradar.sdk.sports.model.cycling.CyclingStageDisciplineDetails

class FishnetCyclingStageDisciplineDetails : CyclingStageDisciplineDetails {
    override var competitors: List<CyclingRider>? = null
    override var competitorStatistics: Map<CyclingRider, List<CyclingRiderStatistics>>? = null
    override var disciplineScores: CyclingRaceScore? = null
    override var raceStages: List<CyclingRaceStage> = listOf()
}
