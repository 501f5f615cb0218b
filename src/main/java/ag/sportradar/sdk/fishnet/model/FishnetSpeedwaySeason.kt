/*
 * Binds the generic season model to speedway: FishnetSeason handles everything for SpeedwayRace
 * entries and SpeedwaySeasonDetails under the SpeedwaySeason interface.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRace
import ag.sportradar.sdk.sports.model.speedway.SpeedwaySeason
import ag.sportradar.sdk.sports.model.speedway.SpeedwaySeasonDetails

internal class FishnetSpeedwaySeason(environment: LoadableEnvironment) :
        FishnetSeason<SpeedwayRace, SpeedwaySeasonDetails>(environment), SpeedwaySeason
