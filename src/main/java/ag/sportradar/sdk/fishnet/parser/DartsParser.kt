/*
 * Ties MatchParser to darts types by overriding three members: a match factory, a status factory
 * and a coverage parser. Each call returns a new object, and none of the three reads match data
 * from JSON.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetDartsDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetDartsMatch
import ag.sportradar.sdk.fishnet.model.FishnetMatchStatus
import ag.sportradar.sdk.sports.model.darts.DartsDetailsCoverage
import ag.sportradar.sdk.sports.model.darts.DartsMatch
import ag.sportradar.sdk.sports.model.darts.DartsTeam
import com.google.gson.JsonObject

/**
 * Concrete implementation of [MatchParser] for Darts and is responsible for parsing JSON objects to [FishnetDartsMatch] and related models.
 */
internal object DartsParser : MatchParser<DartsTeam,
    DartsDetailsCoverage,
    MatchStatus,
    TeamIntScoreWithPeriods<DartsTeam, out PeriodStatus>,
    DartsMatch>() {

    /**
     * Returns an empty FishnetDartsMatch holding only the given environment and time provider.
     */
    override fun instantiateMatch(
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider,
    ) = FishnetDartsMatch(
        environment = environment,
        timeProvider = timeProvider,
    )

    /**
     * Type, id and name reach FishnetMatchStatus unchanged.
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
     * The JSON argument is ignored, null or not, so darts coverage is always a default
     * FishnetDartsDetailsCoverage.
     */
    override fun parseCoverage(obj: JsonObject?) = FishnetDartsDetailsCoverage()
}
