/*
 * Makes a water polo match on top of the shared staged-match base class: it supplies water polo
 * team, details, coverage, status, stage and tournament types. A match built from a
 * LoadableEnvironment and an optional AccurateTimeProvider can then be used as a WaterPoloMatch.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloDetailsCoverage
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatch
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatchDetails
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatchStatus
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloStage
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTeam
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTournament

/**
 * Open and adds no members; WaterPoloMatchStatus fills two type-argument slots of
 * FishnetStagedMatchImpl, so both resolve to the same status type.
 */
internal open class FishnetWaterPoloMatch(
    environment: LoadableEnvironment,
    provider: AccurateTimeProvider?
) :
    FishnetStagedMatchImpl<
            WaterPoloTeam,
            WaterPoloMatchDetails,
            WaterPoloDetailsCoverage,
            WaterPoloMatchStatus,
            WaterPoloMatchStatus,
            WaterPoloStage,
            WaterPoloTournament
            >(environment, provider),
    WaterPoloMatch
