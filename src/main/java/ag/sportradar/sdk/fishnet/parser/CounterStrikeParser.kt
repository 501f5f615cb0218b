/*
 * Supplies the Counter-Strike parts of match parsing: the match object to fill, its status object,
 * and its coverage. The overrides are the hooks the generic MatchParser base uses, so that base
 * does the JSON work. This object holds no state, so its single shared instance can serve every
 * parse.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetCounterStrikeMatch
import ag.sportradar.sdk.fishnet.model.FishnetGenericCoverage
import ag.sportradar.sdk.fishnet.model.FishnetMatchStatus
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeMatch
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTeam
import com.google.gson.JsonObject

internal object CounterStrikeParser : MatchParser<CounterStrikeTeam, DetailsCoverage, MatchStatus, TeamIntScoreWithPeriods<CounterStrikeTeam, out PeriodStatus>, CounterStrikeMatch >() {
    /**
     * Returns a new match on every call, bound to the given environment and clock, so parsed
     * matches never share an instance.
     */
    override fun instantiateMatch(environment: LoadableEnvironment, timeProvider: AccurateTimeProvider): FishnetCounterStrikeMatch {
        return FishnetCounterStrikeMatch(environment, timeProvider)
    }

    /**
     * Type, id and name pass through unchanged, with no mapping.
     */
    override fun createMatchStatus(type: MatchStatusType, id: Long, name: String): FishnetMatchStatus {
        return FishnetMatchStatus(type, id, name)
    }

    /**
     * The JSON is ignored whether it is present or null, so every match gets a fresh default
     * coverage.
     */
    override fun parseCoverage(obj: JsonObject?): FishnetGenericCoverage {
        return FishnetGenericCoverage()
    }
}
