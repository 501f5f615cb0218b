package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeMatch
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeSeason
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeSeasonDetails

/**
 * @suppress
 */
internal class FishnetCounterStrikeSeason(environment: LoadableEnvironment) :
    FishnetSeason<CounterStrikeMatch, CounterStrikeSeasonDetails>(environment), CounterStrikeSeason
