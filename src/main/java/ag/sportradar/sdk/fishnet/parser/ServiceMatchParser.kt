/*
 * Extends match parsing for sports where one team serves by recording which team serves. The base
 * parser handles the shared data first. Then the optional "gamescore.service" value is read and
 * written onto the match, which is cast to FishnetServiceMatch.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.fishnet.model.FishnetMatchImpl
import ag.sportradar.sdk.fishnet.model.FishnetServiceMatch
import ag.sportradar.sdk.fishnet.request.asString
import ag.sportradar.sdk.fishnet.request.optJsonObject

import com.google.gson.JsonObject

internal abstract class ServiceMatchParser<T : Team<*>, COV : DetailsCoverage, CS : MatchStatus, PS : PeriodStatus, SCORE : TeamIntScoreWithPeriods<T, out PS>, M : Match<T, *, out COV, out CS, out SCORE>>
    : MatchParser<T, COV, CS, SCORE, M>() {

    protected var serviceTeam: T? = null

    /**
     * The cast is unchecked, so the match passed in must be a FishnetServiceMatch or a
     * ClassCastException follows. When gamescore or service is absent, the serving team is left
     * unchanged, and any value other than "1" or "2" sets it to null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun parseAdditionalMatchData(obj: JsonObject, match: FishnetMatchImpl<T, *, COV, CS, SCORE>) {
        super.parseAdditionalMatchData(obj, match)
        // "1" means team1 serves, "2" means team2
        obj.optJsonObject("gamescore")?.get("service")?.asString()?.let {
            (match as FishnetServiceMatch<T>).serviceTeam = if (it == "1") match.team1 else if (it == "2") match.team2 else null
        }
    }
}
