/*
 * Plugs the Aussie rules types into the shared MatchParser base by supplying a match factory, a
 * status factory and a coverage factory. Score periods are typed by AussieRulesMatchStatus.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetAussieRulesDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetAussieRulesMatch
import ag.sportradar.sdk.fishnet.model.FishnetAussieRulesMatchStatus
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesDetailsCoverage
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatch
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatchStatus
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeam

import com.google.gson.JsonObject

internal object AussieRulesParser : MatchParser<AussieRulesTeam, AussieRulesDetailsCoverage, AussieRulesMatchStatus, TeamIntScoreWithPeriods<AussieRulesTeam, AussieRulesMatchStatus>, AussieRulesMatch>() {

    /**
     * Builds a FishnetAussieRulesMatch from only the environment and the time provider; no match
     * data is passed in here.
     */
    override fun instantiateMatch(
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ) = FishnetAussieRulesMatch(environment, timeProvider)

    override fun createMatchStatus(
        type: MatchStatusType,
        timestamp: Long,
        name: String
    ) = FishnetAussieRulesMatchStatus(type, timestamp, name)

    /**
     * Ignores the JSON argument, including null, and returns a new
     * FishnetAussieRulesDetailsCoverage with its defaults on each call.
     */
    override fun parseCoverage(jsonObject: JsonObject?): FishnetAussieRulesDetailsCoverage {
        return FishnetAussieRulesDetailsCoverage()
    }
}
