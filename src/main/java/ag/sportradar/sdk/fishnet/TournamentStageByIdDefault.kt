/*
 * A supplier whose every call returns null for the tournament stage.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.fishnet.model.FishnetTournamentStage

internal object TournamentStageByIdDefault : () -> FishnetTournamentStage? {
    override fun invoke(): FishnetTournamentStage? = null
}
