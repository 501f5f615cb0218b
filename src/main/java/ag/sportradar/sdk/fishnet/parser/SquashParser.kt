/*
 * Gives the generic MatchParser its squash hooks: building a status from type, id and name,
 * creating a Fishnet squash match, and making coverage.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetSquashDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetSquashMatch
import ag.sportradar.sdk.fishnet.model.FishnetSquashMatchStatus
import ag.sportradar.sdk.sports.model.squash.SquashDetailsCoverage
import ag.sportradar.sdk.sports.model.squash.SquashMatch
import ag.sportradar.sdk.sports.model.squash.SquashMatchStatus
import ag.sportradar.sdk.sports.model.squash.SquashTeam

import com.google.gson.JsonObject

internal object SquashParser :
    MatchParser<SquashTeam, SquashDetailsCoverage, SquashMatchStatus, TeamIntScoreWithPeriods<SquashTeam, SquashMatchStatus>, SquashMatch>() {

    override fun createMatchStatus(
        type: MatchStatusType,
        id: Long,
        name: String
    ) = FishnetSquashMatchStatus(type, id, name)

    /**
     * Creates a new FishnetSquashMatch on each call, bound to the supplied environment and time
     * provider.
     */
    override fun instantiateMatch(
        loadableEnvironment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ) = FishnetSquashMatch(loadableEnvironment, timeProvider)

    /**
     * Coverage input is ignored, so a squash match's coverage is the same default whether the JSON
     * is present, empty or null.
     */
    override fun parseCoverage(json: JsonObject?) = FishnetSquashDetailsCoverage()
}
