/*
 * Volleyball season model whose behaviour comes entirely from the generic season base, typed to
 * volleyball matches and season details.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatch
import ag.sportradar.sdk.sports.model.volleyball.VolleyballSeason
import ag.sportradar.sdk.sports.model.volleyball.VolleyballSeasonDetails

internal class FishnetVolleyballSeason(
    environment: LoadableEnvironment
) : FishnetSeason<VolleyballMatch, VolleyballSeasonDetails>(environment), VolleyballSeason
