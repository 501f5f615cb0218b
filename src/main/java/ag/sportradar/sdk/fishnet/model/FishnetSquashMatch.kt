/*
 * Binds the squash model types into the generic staged match without adding any members. Stage,
 * tournament and category resolution, merging and scoring all come from FishnetStagedMatchImpl.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.squash.SquashDetailsCoverage
import ag.sportradar.sdk.sports.model.squash.SquashMatch
import ag.sportradar.sdk.sports.model.squash.SquashMatchDetails
import ag.sportradar.sdk.sports.model.squash.SquashMatchStatus
import ag.sportradar.sdk.sports.model.squash.SquashStage
import ag.sportradar.sdk.sports.model.squash.SquashTeam
import ag.sportradar.sdk.sports.model.squash.SquashTournament

/**
 * SquashMatchStatus fills both the match status slot and the period status slot, so the score's
 * periods use the match status type.
 */
open class FishnetSquashMatch(
    environment: LoadableEnvironment,
    provider: AccurateTimeProvider?,
) : FishnetStagedMatchImpl<SquashTeam, SquashMatchDetails, SquashDetailsCoverage, SquashMatchStatus, SquashMatchStatus, SquashStage, SquashTournament>(
    environment,
    provider
), SquashMatch
