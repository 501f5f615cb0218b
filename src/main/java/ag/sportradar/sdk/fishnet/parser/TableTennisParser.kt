/*
 * Supplies table tennis hooks to ServiceMatchParser, whose extra type parameter lets scores carry
 * TableTennisPeriodStatus while the match status stays TableTennisMatchStatus.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetGenericCoverage
import ag.sportradar.sdk.fishnet.model.FishnetTableTennisMatch
import ag.sportradar.sdk.fishnet.model.FishnetTableTennisMatchStatus
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatch
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatchStatus
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisPeriodStatus
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTeam

import com.google.gson.JsonObject

/**
 * Unlike the other sport parsers here, coverage is typed as plain DetailsCoverage instead of a
 * table-tennis-specific type.
 */
internal object TableTennisParser :
    ServiceMatchParser<TableTennisTeam, DetailsCoverage, TableTennisMatchStatus, TableTennisPeriodStatus, TeamIntScoreWithPeriods<TableTennisTeam, TableTennisPeriodStatus>, TableTennisMatch>() {

    override fun createMatchStatus(
        type: MatchStatusType,
        id: Long,
        name: String
    ) = FishnetTableTennisMatchStatus(type, id, name)

    /**
     * Each call builds a new FishnetTableTennisMatch.
     */
    override fun instantiateMatch(
        loadableEnvironment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ) = FishnetTableTennisMatch(loadableEnvironment, timeProvider)

    /**
     * Returns a generic coverage on every call and never reads the JSON, so there are no
     * table-tennis coverage flags to parse.
     */
    override fun parseCoverage(json: JsonObject?): DetailsCoverage = FishnetGenericCoverage()
}
