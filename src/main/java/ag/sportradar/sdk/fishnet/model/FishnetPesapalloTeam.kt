/*
 * Fixes the generic team to pesapallo team details; the configuration, optional cross-request
 * resolver and environment pass unchanged to the base, and the internal constructor limits
 * creation to this module.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeam
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeamDetails

class FishnetPesapalloTeam internal constructor(config: FishnetConfiguration,
                                                     resolver: CrossRequestModelResolver?,
                                                     environment: LoadableEnvironment)
    : FishnetTeam<PesapalloTeamDetails>(config, resolver, environment), PesapalloTeam
