/*
 * Specialises FishnetSeason to badminton matches and season details, so loading through the given
 * environment yields badminton-typed results with no extra logic.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatch
import ag.sportradar.sdk.sports.model.badminton.BadmintonSeason
import ag.sportradar.sdk.sports.model.badminton.BadmintonSeasonDetails

class FishnetBadmintonSeason(
    loadableEnvironment: LoadableEnvironment,
) :
    FishnetSeason<BadmintonMatch, BadmintonSeasonDetails>(loadableEnvironment), BadmintonSeason
