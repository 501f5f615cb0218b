/*
 * Adapts the shared MatchParser to League of Legends using only base model types for coverage and
 * statuses. No sport-specific status or coverage class is involved, so plain status and generic
 * coverage objects are produced.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetGenericCoverage
import ag.sportradar.sdk.fishnet.model.FishnetLeagueOfLegendsMatch
import ag.sportradar.sdk.fishnet.model.FishnetMatchStatus
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsMatch
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTeam
import com.google.gson.JsonObject

internal object LeagueOfLegendsParser :
    MatchParser<LeagueOfLegendsTeam, DetailsCoverage, MatchStatus, TeamIntScoreWithPeriods<LeagueOfLegendsTeam, out PeriodStatus>, LeagueOfLegendsMatch>() {

    /**
     * Each call yields a new, empty League of Legends match, with the time provider passed as
     * provider.
     */
    override fun instantiateMatch(environment: LoadableEnvironment, timeProvider: AccurateTimeProvider) = FishnetLeagueOfLegendsMatch(environment = environment, provider = timeProvider)

    /**
     * Builds a plain status from the parsed type, id and name.
     */
    override fun createMatchStatus(type: MatchStatusType, id: Long, name: String) = FishnetMatchStatus(type, id, name)

    /**
     * The JSON is ignored, so every call returns a fresh generic coverage object.
     */
    override fun parseCoverage(json: JsonObject?) = FishnetGenericCoverage()
}
