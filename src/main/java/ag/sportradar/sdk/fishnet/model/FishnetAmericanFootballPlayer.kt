/*
 * Binds the positional team player base to American football details and position types.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPlayer
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPlayerDetails
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPlayerPosition

/**
 * Passes config and environment through unchanged. It adds no members, so all behaviour is
 * inherited.
 */
internal class FishnetAmericanFootballPlayer(config: FishnetConfiguration, environment: LoadableEnvironment) : FishnetPositionalTeamPlayer<AmericanFootballPlayerDetails, AmericanFootballPlayerPosition>(config, environment), AmericanFootballPlayer
