/*
 * Fills in the water polo hooks of MatchParser, building status objects from the given type, id
 * and name, and match instances from the environment and time provider. It extends MatchParser,
 * not ServiceMatchParser, and overrides only match status, match creation and coverage.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetWaterPoloDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetWaterPoloMatch
import ag.sportradar.sdk.fishnet.model.FishnetWaterPoloMatchStatus
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloDetailsCoverage
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatch
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatchStatus
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTeam
import com.google.gson.JsonObject

internal object WaterPoloParser : MatchParser<WaterPoloTeam, WaterPoloDetailsCoverage, WaterPoloMatchStatus, TeamIntScoreWithPeriods<WaterPoloTeam, out WaterPoloMatchStatus>, WaterPoloMatch>() {

    override fun createMatchStatus(type: MatchStatusType, id: Long, name: String) =
        FishnetWaterPoloMatchStatus(type, id, name)

    override fun instantiateMatch(environment: LoadableEnvironment, timeProvider: AccurateTimeProvider) =
        FishnetWaterPoloMatch(environment, timeProvider)

    /**
     * Coverage is never read from the feed: the JSON argument is ignored, null or not, and each
     * call returns a new default FishnetWaterPoloDetailsCoverage.
     */
    override fun parseCoverage(obj: JsonObject?) = FishnetWaterPoloDetailsCoverage()
}
