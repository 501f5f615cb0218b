/*
 * Futsal season model that takes all behaviour from the generic season base, typed to futsal
 * matches and season details.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.futsal.FutsalMatch
import ag.sportradar.sdk.sports.model.futsal.FutsalSeason
import ag.sportradar.sdk.sports.model.futsal.FutsalSeasonDetails

internal class FishnetFutsalSeason(environment: LoadableEnvironment) :
    FishnetSeason<FutsalMatch, FutsalSeasonDetails>(environment), FutsalSeason
