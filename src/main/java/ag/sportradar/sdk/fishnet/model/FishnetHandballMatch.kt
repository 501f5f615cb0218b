/*
 * Handball match built on the generic staged-match base with handball teams, details, coverage,
 * stage and tournament. The match status is handball-specific, while the period status uses the
 * same halftime-based interface as futsal, and the nullable time provider is passed through
 * unchanged.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.handball.HandballDetailsCoverage
import ag.sportradar.sdk.sports.model.handball.HandballMatch
import ag.sportradar.sdk.sports.model.handball.HandballMatchDetails
import ag.sportradar.sdk.sports.model.handball.HandballMatchStatus
import ag.sportradar.sdk.sports.model.handball.HandballStage
import ag.sportradar.sdk.sports.model.handball.HandballTeam
import ag.sportradar.sdk.sports.model.handball.HandballTournament

open class FishnetHandballMatch(
    environment: LoadableEnvironment,
    provider: AccurateTimeProvider?,
) : FishnetStagedMatchImpl<HandballTeam, HandballMatchDetails, HandballDetailsCoverage, HandballMatchStatus,
        HalftimeBasedPeriodStatus, HandballStage, HandballTournament>(environment, provider), HandballMatch
