/*
 * Represents a speedway driver as a plain team player: FishnetTeamPlayer receives the
 * configuration and environment and provides all behaviour, using SpeedwayDriverDetails.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.speedway.SpeedwayDriver
import ag.sportradar.sdk.sports.model.speedway.SpeedwayDriverDetails

internal class FishnetSpeedwayDriver(
        config: FishnetConfiguration,
        environment: LoadableEnvironment
) : FishnetTeamPlayer<SpeedwayDriverDetails>(config, environment), SpeedwayDriver
