/*
 * Fills in the volleyball hooks of ServiceMatchParser. Status objects carry the given type, id and
 * name, and matches are created as FishnetVolleyballMatch with the given environment and time
 * provider. Score and extra-data parsing are not overridden, so the parent class handles them.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetGenericCoverage
import ag.sportradar.sdk.fishnet.model.FishnetVolleyballMatch
import ag.sportradar.sdk.fishnet.model.FishnetVolleyballMatchStatus
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatch
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatchStatus
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPeriodStatus
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeam
import com.google.gson.JsonObject

internal object VolleyballParser : ServiceMatchParser<VolleyballTeam, DetailsCoverage, VolleyballMatchStatus, VolleyballPeriodStatus, TeamIntScoreWithPeriods<VolleyballTeam, out VolleyballPeriodStatus>, VolleyballMatch>() {

    override fun createMatchStatus(type: MatchStatusType, id: Long, name: String) =
        FishnetVolleyballMatchStatus(type, id, name)

    override fun instantiateMatch(environment: LoadableEnvironment, timeProvider: AccurateTimeProvider) =
        FishnetVolleyballMatch(environment, timeProvider)

    /**
     * The JSON argument is ignored, so every match gets a new generic coverage whatever the feed
     * contains, even when obj is null.
     */
    override fun parseCoverage(obj: JsonObject?) = FishnetGenericCoverage()
}
