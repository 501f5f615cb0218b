/*
 * Fills in the tennis hooks of ServiceMatchParser, building tennis status objects, match
 * instances, coverage and scores. After the inherited extra-data parsing, it adds tennis fields
 * onto the match: tie-break support, number of sets, court name, best-of-sets and tie-break
 * scores. Coverage parsing accepts a null object and then keeps the defaults.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.model.FishnetMatchImpl
import ag.sportradar.sdk.fishnet.model.FishnetTennisDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetTennisMatch
import ag.sportradar.sdk.fishnet.model.FishnetTennisMatchStatus
import ag.sportradar.sdk.fishnet.request.asInt
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.asString
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.navigate
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.fishnet.request.optInt
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.sports.model.tennis.TennisDetailsCoverage
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisMatchStatus
import ag.sportradar.sdk.sports.model.tennis.TennisPeriodStatus
import ag.sportradar.sdk.sports.model.tennis.TennisScore
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentStage
import com.google.gson.JsonObject

internal object TennisParser : ServiceMatchParser<TennisTeam, TennisDetailsCoverage, TennisMatchStatus, TennisPeriodStatus, TeamIntScoreWithPeriods<TennisTeam, TennisPeriodStatus>, TennisMatch>() {

    override fun createMatchStatus(type: MatchStatusType, id: Long, name: String) =
        FishnetTennisMatchStatus(type, id, name)

    override fun instantiateMatch(environment: LoadableEnvironment, timeProvider: AccurateTimeProvider) =
        FishnetTennisMatch(environment, timeProvider)

    /**
     * With a null object the coverage keeps the values it had right after construction.
     */
    override fun parseCoverage(obj: JsonObject?): FishnetTennisDetailsCoverage =
        FishnetTennisDetailsCoverage().also { coverage ->
            obj?.also {
                // Passing true as the fallback means a missing scoutconnected flag counts as
                // connected, so the match is marked abandoned only when the flag is present and
                // false.
                coverage.coverageAbandoned = !it.optBool("scoutconnected", true)
                coverage.inLivescore = it.optBool("inlivescore")
                coverage.scoutMatch = it.optInt("scoutmatch", -1)
                coverage.scoutConnected = it.optBool("scoutconnected")
                coverage.scoutCoverageStatus = it.optInt("scoutcoveragestatus", -1)
                // Advantage scoring is required only when the advantage field equals the string c;
                // any other value, or no value, gives false.
                coverage.needAdvantage = it.getString("advantage") == "c"
                coverage.tieBreakType = it.optInt("tiebreak")
                coverage.paperScoreCard = it.optBool("paperscorecard")
            }
        }

    /**
     * Score mapping is handed to ScoreParser with both teams, so the team order decides which side
     * each score belongs to.
     */
    override fun parseMatchScore(obj: JsonObject, team1: TennisTeam, team2: TennisTeam) =
        ScoreParser.mapToTennisScore(obj, team1, team2)

    override fun parseAdditionalMatchData(obj: JsonObject, match: FishnetMatchImpl<TennisTeam, *, TennisDetailsCoverage, TennisMatchStatus, TeamIntScoreWithPeriods<TennisTeam, TennisPeriodStatus>>) {
        // The inherited data is parsed first and the tennis fields are set afterwards; the cast
        // throws ClassCastException if the match is any other type.
        super.parseAdditionalMatchData(obj, match)
        (match as FishnetTennisMatch).also {
            val tieBreakType =
                obj.optJsonObject("coverage")?.let { coverage -> coverage.optInt("tiebreak") }

            // Only tiebreak codes 7 and 10 turn tie-break support on. A missing coverage object or
            // field leaves tieBreakType null, which gives false. For example, tiebreak 10 gives
            // true and tiebreak 0 gives false.
            it.supportsTieBreaks = tieBreakType == 7
                    || tieBreakType == 10

            // The set count stays null when the parent stage is not a TennisTournamentStage.
            it.numberOfSets = (match.parentStage as? TennisTournamentStage)?.sets

            // A missing court or court name gives an empty string rather than null.
            it.courtName = obj.navigate("court", "name")?.asString() ?: ""

            // bestOfSets is assigned only when the field is present; otherwise the match keeps its
            // current value. The same holds for tie-break scores below.
            obj.get("bestofsets")?.asInt()?.also { bestOfSets ->
                it.bestOfSets = bestOfSets.toInt()
            }

            obj.get("tiebreaks")?.asJsonObject()?.also { scoreObj ->
                it.tieBreakScores = ScoreParser.mapToTennisTiebreakScores(scoreObj)
            }
        }
    }

}
