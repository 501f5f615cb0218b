/*
 * Specializes the generic season model to Dota, typing its matches as DotaMatch and its details as
 * DotaSeasonDetails.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.dota.DotaMatch
import ag.sportradar.sdk.sports.model.dota.DotaSeason
import ag.sportradar.sdk.sports.model.dota.DotaSeasonDetails

internal class FishnetDotaSeason(environment: LoadableEnvironment) :
    FishnetSeason<DotaMatch, DotaSeasonDetails>(environment), DotaSeason
