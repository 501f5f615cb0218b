/*
 * Turns one keyed period entry of a score JSON object into a period status paired with both teams'
 * scores. Keys other than "p0" go through ScoreParser.getPeriodType for the sport, and when that
 * returns null the whole result is null, so the entry is dropped.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.fishnet.model.FishnetTeamIntContestScore
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optInt

import com.google.gson.JsonObject

internal class PeriodScoreMapper(
    private val sport: Sport<*, *, *, *, *>,
    private val team1: Team<*>,
    private val team2: Team<*>
) : (String, JsonObject) -> Pair<PeriodStatus, FishnetTeamIntContestScore<Team<*>>>? {

    /**
     * team1 takes the "home" value and team2 the "away" value. The winner is team1 only when
     * "winner" equals "home"; any other value picks team2.
     */
    override fun invoke(
        key: String,
        periodScoreObj: JsonObject
    ): Pair<PeriodStatus, FishnetTeamIntContestScore<Team<*>>>? =
        // "p0" holds the full-time score
        (if (key == "p0") FullTimeStatus() else ScoreParser.getPeriodType(key, sport))?.let { it to
            FishnetTeamIntContestScore(
                team1 to periodScoreObj.optInt("home"),
                team2 to periodScoreObj.optInt("away"),
                if (periodScoreObj.getString("winner") == "home") team1 else team2
            )
        }
}
