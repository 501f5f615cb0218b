/*
 * Supplies the Pesapallo-specific pieces of a MatchParser: status objects, detail coverage and
 * empty match instances, each built as a Fishnet model type. None of these overrides reads match
 * JSON or keeps state, so each call just constructs a new object from its arguments.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetPesapalloDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetPesapalloMatch
import ag.sportradar.sdk.fishnet.model.FishnetPesapalloMatchStatus
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloDetailsCoverage
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatch
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatchStatus
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeam

import com.google.gson.JsonObject

internal object PesapalloParser : MatchParser<
    PesapalloTeam,
    PesapalloDetailsCoverage,
    PesapalloMatchStatus,
    TeamIntScoreWithPeriods<PesapalloTeam, out HalftimeBasedPeriodStatus>,
    PesapalloMatch
    >() {
    override fun createMatchStatus(
        type: MatchStatusType,
        id: Long,
        name: String
    ): FishnetPesapalloMatchStatus {
        return FishnetPesapalloMatchStatus(type, id, name)
    }

    // The JSON is ignored, including when it is null; every call returns a fresh default coverage,
    // so coverage fields in the feed are not read here.
    override fun parseCoverage(jsonObject: JsonObject?): FishnetPesapalloDetailsCoverage {
        return FishnetPesapalloDetailsCoverage()
    }

    // Returns a new match bound only to the environment and time provider; nothing in this object
    // fills in its data.
    override fun instantiateMatch(
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ): FishnetPesapalloMatch {
        return FishnetPesapalloMatch(environment, timeProvider)
    }
}
