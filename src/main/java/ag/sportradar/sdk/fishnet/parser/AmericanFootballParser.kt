/*
 * Supplies the American football pieces to the shared MatchParser base: how to build a match, how
 * to build a match status, and what coverage to report. The type arguments fix the team, coverage,
 * status, score-with-periods and match types the base works with, and score periods use
 * AmericanFootballPeriodStatus.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetAmericanFootballMatch
import ag.sportradar.sdk.fishnet.model.FishnetAmericanFootballMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetGenericCoverage
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatch
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatchStatus
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPeriodStatus
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeam

import com.google.gson.JsonObject

/**
 * Being a Kotlin object, one stateless instance serves every caller.
 */
internal object AmericanFootballParser : MatchParser<AmericanFootballTeam, DetailsCoverage, AmericanFootballMatchStatus, TeamIntScoreWithPeriods<AmericanFootballTeam, AmericanFootballPeriodStatus>, AmericanFootballMatch>() {

    override fun instantiateMatch(
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ) = FishnetAmericanFootballMatch(environment, timeProvider)

    override fun createMatchStatus(
        type: MatchStatusType,
        timestamp: Long,
        name: String
    ) = FishnetAmericanFootballMatchStatus(type, timestamp, name)

    /**
     * The JSON argument is never read, so a null or a populated object both yield a fresh generic
     * coverage with its default values.
     */
    override fun parseCoverage(jsonObject: JsonObject?) = FishnetGenericCoverage()
}
