/*
 * Specialises FishnetESportsPlayer for League of Legends player details so it can be handed out as
 * a LeagueOfLegendsPlayer. It forwards configuration and environment and adds no members.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsPlayer
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsPlayerDetails

internal class FishnetLeagueOfLegendsPlayer(
    config: FishnetConfiguration,
    environment: LoadableEnvironment
) : FishnetESportsPlayer<LeagueOfLegendsPlayerDetails>(config, environment), LeagueOfLegendsPlayer
