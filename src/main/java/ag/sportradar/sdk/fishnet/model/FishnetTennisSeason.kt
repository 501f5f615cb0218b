/*
 * Tennis season that only fixes FishnetSeason's match type and details type, passing the
 * environment straight to the base.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisSeason
import ag.sportradar.sdk.sports.model.tennis.TennisSeasonDetails

internal class FishnetTennisSeason(
    environment: LoadableEnvironment
) :
    FishnetSeason<TennisMatch, TennisSeasonDetails>(environment),
    TennisSeason
