/*
 * Floorball season model with all loading and match handling from the generic season base, typed
 * to floorball matches and season details; the environment passes straight through.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.floorball.FloorballMatch
import ag.sportradar.sdk.sports.model.floorball.FloorballSeason
import ag.sportradar.sdk.sports.model.floorball.FloorballSeasonDetails

internal class FishnetFloorballSeason(
    environment: LoadableEnvironment,
) : FishnetSeason<FloorballMatch, FloorballSeasonDetails>(environment), FloorballSeason
