/*
 * Rally race stage with no members of its own: it binds the generic motorsport race stage to rally
 * drivers, stage details and seasons, and passes the environment and optional time provider to
 * FishnetMotorsportRaceStage unchanged, so its behavior comes from that base class and
 * RallyRaceStage.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.rally

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.motorsport.FishnetMotorsportRaceStage
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriver
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyRaceStage
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyRaceStageDetails
import ag.sportradar.sdk.sports.model.motorsport.rally.RallySeason

class FishnetRallyRaceStage(
    environment: LoadableEnvironment,
    provider: AccurateTimeProvider?
) : FishnetMotorsportRaceStage<RallyDriver, RallyRaceStageDetails, RallySeason>(
    environment,
    provider
), RallyRaceStage
