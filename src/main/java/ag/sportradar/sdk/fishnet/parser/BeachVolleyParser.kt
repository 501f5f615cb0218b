/*
 * Adapts a ServiceMatchParser, rather than the plain MatchParser, to beach volleyball; that base
 * takes one more type argument, which is filled here by BeachVolleyMatchStatus a second time. The
 * object only names the match, status and coverage classes to build.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetBeachVolleyDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetBeachVolleyMatch
import ag.sportradar.sdk.fishnet.model.FishnetBeachVolleyMatchStatus
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyDetailsCoverage
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatch
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatchStatus
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTeam

import com.google.gson.JsonObject

internal object BeachVolleyParser : ServiceMatchParser<BeachVolleyTeam, BeachVolleyDetailsCoverage, BeachVolleyMatchStatus, BeachVolleyMatchStatus, TeamIntScoreWithPeriods<BeachVolleyTeam, BeachVolleyMatchStatus>, BeachVolleyMatch>() {

    override fun instantiateMatch(
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ) = FishnetBeachVolleyMatch(environment, timeProvider)

    /**
     * Passes the status type, timestamp and name through unchanged.
     */
    override fun createMatchStatus(
        type: MatchStatusType,
        timestamp: Long,
        name: String
    ) = FishnetBeachVolleyMatchStatus(type, timestamp, name)

    /**
     * The coverage JSON is ignored, whether null or not; each call returns a new
     * FishnetBeachVolleyDetailsCoverage with its defaults.
     */
    override fun parseCoverage(jsonObject: JsonObject?): FishnetBeachVolleyDetailsCoverage {
        return FishnetBeachVolleyDetailsCoverage()
    }
}
