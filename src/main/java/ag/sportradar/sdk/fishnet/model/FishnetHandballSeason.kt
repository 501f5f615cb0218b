/*
 * Binds the generic FishnetSeason to handball, with HandballMatch for matches and
 * HandballSeasonDetails for details, and only passes the environment on.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.handball.HandballMatch
import ag.sportradar.sdk.sports.model.handball.HandballSeason
import ag.sportradar.sdk.sports.model.handball.HandballSeasonDetails

class FishnetHandballSeason(
    environment: LoadableEnvironment
) : FishnetSeason<HandballMatch, HandballSeasonDetails>(environment), HandballSeason
