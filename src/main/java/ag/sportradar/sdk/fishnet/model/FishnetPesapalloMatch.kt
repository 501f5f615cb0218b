/*
 * Binds the pesapallo team, details, coverage, match status, halftime-based period status, stage
 * and tournament types to the generic staged-match implementation, and adds no members of its own.
 * The internal constructor keeps creation inside this module, and the environment and optional
 * time provider pass straight to the base class.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloDetailsCoverage
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatch
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatchDetails
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatchStatus
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloStage
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeam
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTournament

open class FishnetPesapalloMatch internal constructor(environment: LoadableEnvironment,
                                                      timeProvider: AccurateTimeProvider?): FishnetStagedMatchImpl<
        PesapalloTeam,
        PesapalloMatchDetails,
        PesapalloDetailsCoverage,
        PesapalloMatchStatus,
        HalftimeBasedPeriodStatus,
        PesapalloStage,
        PesapalloTournament>(environment, timeProvider), PesapalloMatch
