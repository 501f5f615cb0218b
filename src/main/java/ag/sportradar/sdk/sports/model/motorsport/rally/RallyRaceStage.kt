/*
 * Rally race stage with rally drivers and details, whose competition is always a RallySeason.
 */
package ag.sportradar.sdk.sports.model.motorsport.rally

import ag.sportradar.sdk.sports.model.motorsport.MotorsportRaceStage

interface RallyRaceStage : MotorsportRaceStage<RallyDriver, RallyRaceStageDetails> {
    override val competition: RallySeason
}
