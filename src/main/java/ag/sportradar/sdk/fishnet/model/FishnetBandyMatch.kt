/*
 * Instantiates the staged match base for bandy, choosing concrete team, details, coverage, status,
 * stage and tournament types; all behaviour, including any use of the time provider, lives in
 * FishnetStagedMatchImpl.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.bandy.BandyDetailsCoverage
import ag.sportradar.sdk.sports.model.bandy.BandyMatch
import ag.sportradar.sdk.sports.model.bandy.BandyMatchDetails
import ag.sportradar.sdk.sports.model.bandy.BandyMatchStatus
import ag.sportradar.sdk.sports.model.bandy.BandyStage
import ag.sportradar.sdk.sports.model.bandy.BandyTeam
import ag.sportradar.sdk.sports.model.bandy.BandyTournament

/**
 * Bandy periods use the shared HalftimeBasedPeriodStatus rather than a bandy-specific type; the
 * time provider may be null and is forwarded as given.
 */
open class FishnetBandyMatch(
    loadableEnvironment: LoadableEnvironment,
    timeProvider: AccurateTimeProvider?,
) :
    FishnetStagedMatchImpl<BandyTeam, BandyMatchDetails, BandyDetailsCoverage, BandyMatchStatus, HalftimeBasedPeriodStatus, BandyStage, BandyTournament>(
            loadableEnvironment,
            timeProvider,
        ),
    BandyMatch
