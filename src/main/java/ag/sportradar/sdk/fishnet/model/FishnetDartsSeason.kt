package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.darts.DartsMatch
import ag.sportradar.sdk.sports.model.darts.DartsSeason
import ag.sportradar.sdk.sports.model.darts.DartsSeasonDetails

/**
 * [DartsSeason] implementation for Fishnet.
 *
 * @constructor
 * @param environment *Fishnet* loadable environment.
 *
 * @see DartsSeason
 * @see FishnetSeason
 */
internal class FishnetDartsSeason(
    environment: LoadableEnvironment
) : FishnetSeason<DartsMatch, DartsSeasonDetails>(environment), DartsSeason
