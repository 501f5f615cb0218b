/*
 * Defines the basketball match as a staged match whose seven type arguments are basketball types,
 * forwarding the environment and an optional time provider to FishnetStagedMatchImpl without
 * adding behaviour.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.basketball.BasketballDetailsCoverage
import ag.sportradar.sdk.sports.model.basketball.BasketballMatch
import ag.sportradar.sdk.sports.model.basketball.BasketballMatchDetails
import ag.sportradar.sdk.sports.model.basketball.BasketballMatchStatus
import ag.sportradar.sdk.sports.model.basketball.BasketballStage
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam
import ag.sportradar.sdk.sports.model.basketball.BasketballTournament

/**
 * BasketballMatchStatus fills two type positions of the base, so both status slots share one type;
 * provider is declared nullable and passed on as it is.
 */
open class FishnetBasketballMatch(
    environment: LoadableEnvironment,
    provider: AccurateTimeProvider?
) : FishnetStagedMatchImpl<BasketballTeam, BasketballMatchDetails, BasketballDetailsCoverage, BasketballMatchStatus, BasketballMatchStatus, BasketballStage, BasketballTournament>(environment, provider), BasketballMatch
