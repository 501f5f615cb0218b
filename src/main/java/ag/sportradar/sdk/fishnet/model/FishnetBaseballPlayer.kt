/*
 * Gives a baseball player the positional team player base, fixing details to BaseballPlayerDetails
 * and positions to BaseballPlayerPosition, with configuration and environment passed through.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.baseball.BaseballPlayer
import ag.sportradar.sdk.sports.model.baseball.BaseballPlayerDetails
import ag.sportradar.sdk.sports.model.baseball.BaseballPlayerPosition

class FishnetBaseballPlayer(config: FishnetConfiguration, loadableEnvironment: LoadableEnvironment) :
    FishnetPositionalTeamPlayer<BaseballPlayerDetails, BaseballPlayerPosition>(
        config,
        loadableEnvironment,
    ),
    BaseballPlayer
