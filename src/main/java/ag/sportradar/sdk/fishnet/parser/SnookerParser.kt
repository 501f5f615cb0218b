/*
 * Supplies the snooker-specific pieces that the generic MatchParser base needs: a status factory,
 * a match factory and a coverage builder, each returning the Fishnet model type for snooker.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetSnookerDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetSnookerMatch
import ag.sportradar.sdk.fishnet.model.FishnetSnookerMatchStatus
import ag.sportradar.sdk.sports.model.snooker.SnookerDetailsCoverage
import ag.sportradar.sdk.sports.model.snooker.SnookerMatch
import ag.sportradar.sdk.sports.model.snooker.SnookerMatchStatus
import ag.sportradar.sdk.sports.model.snooker.SnookerTeam

import com.google.gson.JsonObject

internal object SnookerParser :
    MatchParser<SnookerTeam, SnookerDetailsCoverage, SnookerMatchStatus, TeamIntScoreWithPeriods<SnookerTeam, SnookerMatchStatus>, SnookerMatch>() {

    /**
     * Passes the type, id and name unchanged into the snooker status model.
     */
    override fun createMatchStatus(
        type: MatchStatusType,
        id: Long,
        name: String
    ) = FishnetSnookerMatchStatus(type, id, name)

    override fun instantiateMatch(
        loadableEnvironment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ) = FishnetSnookerMatch(loadableEnvironment, timeProvider)

    /**
     * Ignores the JSON, so every snooker match gets a default coverage object whether coverage
     * data is present or null.
     */
    override fun parseCoverage(json: JsonObject?) = FishnetSnookerDetailsCoverage()
}
