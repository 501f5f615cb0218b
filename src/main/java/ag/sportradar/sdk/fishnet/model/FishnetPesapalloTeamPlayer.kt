/*
 * Specialises the positional team player to pesapallo player details and positions, handing
 * configuration and environment to the base without adding members.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloPlayer
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloPlayerDetails
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloPlayerPosition

class FishnetPesapalloTeamPlayer(config: FishnetConfiguration, environment: LoadableEnvironment) :
    FishnetPositionalTeamPlayer<PesapalloPlayerDetails, PesapalloPlayerPosition>(config, environment),
    PesapalloPlayer
