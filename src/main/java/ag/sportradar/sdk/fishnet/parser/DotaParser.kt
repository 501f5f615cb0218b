/*
 * Binds MatchParser to Dota types through three overrides that create a match, a status and a
 * coverage object. Coverage is declared only as the general DetailsCoverage rather than a
 * Dota-specific type, and each override builds a new object.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetDotaMatch
import ag.sportradar.sdk.fishnet.model.FishnetGenericCoverage
import ag.sportradar.sdk.fishnet.model.FishnetMatchStatus
import ag.sportradar.sdk.sports.model.dota.DotaMatch
import ag.sportradar.sdk.sports.model.dota.DotaTeam
import com.google.gson.JsonObject

/**
 * Concrete implementation of [MatchParser] for Dota and is responsible for parsing JSON objects to [FishnetDotaMatch] and related models.
 */
internal object DotaParser : MatchParser<DotaTeam,
    DetailsCoverage,
    MatchStatus,
    TeamIntScoreWithPeriods<DotaTeam, out PeriodStatus>,
    DotaMatch>() {

    /**
     * Creates a fresh FishnetDotaMatch carrying just the supplied environment and time provider.
     */
    override fun instantiateMatch(
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider,
    ) = FishnetDotaMatch(
        environment = environment,
        timeProvider = timeProvider,
    )

    /**
     * Passes type, id and name straight into a new FishnetMatchStatus.
     */
    override fun createMatchStatus(
        type: MatchStatusType,
        id: Long,
        name: String,
    ) = FishnetMatchStatus(
        type = type,
        id = id,
        name = name,
    )

    /**
     * obj is never read, so every Dota match gets a new FishnetGenericCoverage whatever the feed
     * contains.
     */
    override fun parseCoverage(obj: JsonObject?) = FishnetGenericCoverage()
}
