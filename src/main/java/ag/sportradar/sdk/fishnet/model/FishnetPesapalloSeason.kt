/*
 * Ties the generic season to pesapallo matches and season details, passing the environment to the
 * base and adding nothing else.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatch
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloSeason
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloSeasonDetails

class FishnetPesapalloSeason(environment: LoadableEnvironment)
    : FishnetSeason<PesapalloMatch, PesapalloSeasonDetails>(environment), PesapalloSeason
