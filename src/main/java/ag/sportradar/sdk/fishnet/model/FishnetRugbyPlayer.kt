/*
 * Gives the rugby player model.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.rugby.RugbyPlayer
import ag.sportradar.sdk.sports.model.rugby.RugbyPlayerDetails
import ag.sportradar.sdk.sports.model.rugby.RugbyPlayerPosition

/**
 * Combines the positional team player, including its position and shirt-number merge, with rugby
 * player details and rugby positions.
 */
class FishnetRugbyPlayer(
    config: FishnetConfiguration,
    environment: LoadableEnvironment
) : FishnetPositionalTeamPlayer<RugbyPlayerDetails, RugbyPlayerPosition>(
    config,
    environment
), RugbyPlayer
