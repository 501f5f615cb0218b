/*
 * Specialises FishnetSeason to baseball matches and season details, so season loads produce
 * baseball-typed models without extra logic.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.baseball.BaseballMatch
import ag.sportradar.sdk.sports.model.baseball.BaseballSeason
import ag.sportradar.sdk.sports.model.baseball.BaseballSeasonDetails

class FishnetBaseballSeason(loadableEnvironment: LoadableEnvironment) :
    FishnetSeason<BaseballMatch, BaseballSeasonDetails>(loadableEnvironment),
    BaseballSeason
