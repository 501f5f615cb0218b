/*
 * Squash season that types FishnetSeason with SquashMatch and SquashSeasonDetails, takes only the
 * loading environment and adds no members.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.squash.SquashMatch
import ag.sportradar.sdk.sports.model.squash.SquashSeason
import ag.sportradar.sdk.sports.model.squash.SquashSeasonDetails

class FishnetSquashSeason(environment: LoadableEnvironment) :
    FishnetSeason<SquashMatch, SquashSeasonDetails>(environment), SquashSeason
