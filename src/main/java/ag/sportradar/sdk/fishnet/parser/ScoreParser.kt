/*
 * Turns the feed's match JSON into score models: a totals-only contest score, a team score with a
 * per-period breakdown, a tennis score with game score and game points, and a list of tennis
 * tiebreak scores. The team and tennis mappers first call getResult for the winner and the two
 * totals, and getResult calls mapToPeriodScores for the breakdown. mapToPeriodScores turns each
 * period key into a status through getPeriodType, which always hands back the same shared constant
 * from Periods for a given key and sport. Because of this, later steps can find a given period by
 * comparing it with ==, and use it to turn the feed's cumulative scores into per-period scores
 * with subtractScore.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.PeriodScore
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamIntContestScore
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.fishnet.model.FishnetAmericanFootballMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetAussieRulesMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetBadmintonMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetBaseballMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetBasketballStatus
import ag.sportradar.sdk.fishnet.model.FishnetBeachVolleyMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetFieldHockeyMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetFloorballMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetGamePoints
import ag.sportradar.sdk.fishnet.model.FishnetGameScore
import ag.sportradar.sdk.fishnet.model.FishnetHalftimeBasedStatus
import ag.sportradar.sdk.fishnet.model.FishnetIceHockeyMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetPesapalloMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetSpeedwayRaceStatus
import ag.sportradar.sdk.fishnet.model.FishnetSquashMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetTableTennisMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetTeamIntContestScore
import ag.sportradar.sdk.fishnet.model.FishnetTeamIntScoreWithPeriods
import ag.sportradar.sdk.fishnet.model.FishnetTennisMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetTennisScore
import ag.sportradar.sdk.fishnet.model.FishnetVolleyballMatchStatus
import ag.sportradar.sdk.fishnet.model.FishnetWaterPoloMatchStatus
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.mapObjects
import ag.sportradar.sdk.fishnet.request.optInt
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPeriodStatus
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatchStatus
import ag.sportradar.sdk.sports.model.badminton.Badminton
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.baseball.Baseball
import ag.sportradar.sdk.sports.model.baseball.BaseballPeriodStatus
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.basketball.BasketballMatchStatus
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatchStatus
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatchStatus
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatchStatus
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatchStatus
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeam
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.speedway.Speedway
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRaceStatus
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.squash.SquashMatchStatus
import ag.sportradar.sdk.sports.model.tabletennis.TableTennis
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisPeriodStatus
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisGameScore
import ag.sportradar.sdk.sports.model.tennis.TennisPeriodStatus
import ag.sportradar.sdk.sports.model.tennis.TennisScore
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPeriodStatus
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatchStatus

import com.google.gson.JsonObject

/**
 * Has no fields of its own apart from the nested Periods constants and the MatchResult type. Each
 * function reads only its arguments, so its result depends only on the JSON and the teams passed
 * in.
 */
object ScoreParser {

    /**
     * Entry point for callers that hold a Match. It passes the match's team1 as the home side and
     * team2 as the away side to the private overload, so the feed's "home" value always belongs to
     * team1 and "away" to team2.
     */
    fun <T : Team<*>> mapToMatchScore(obj: JsonObject, match: Match<T, *, *, *, *>): TeamIntContestScore<T>? {
       return mapToMatchScore(obj, match.team1, match.team2)
    }

    /**
     * Builds a totals-only score from the "result" object, with no period breakdown. It returns
     * null when "result" is absent or when either side is JSON null. Example: {home: 2, away: 1,
     * winner: "home"} gives team1→2 and team2→1 with team1 as the winner, while {home: 2, away:
     * null} gives null.
     */
    private fun <T : Team<*>> mapToMatchScore(obj: JsonObject, team1: T, team2: T): TeamIntContestScore<T>? {
        // getAsJsonObject returns null for a missing key, and the check below handles that case. A
        // "result" value that is present but is not an object makes Gson throw a
        // ClassCastException.
        val result = obj.getAsJsonObject("result")
        var matchScore: TeamIntContestScore<T>? = null
        if (result != null) {
            // -1 marks a side that is JSON null. The check further down treats any negative value
            // as missing, including a negative number that comes straight from the feed.
            val home = if (!result["home"].isJsonNull) {
                result["home"].asInt
            } else {
                -1
            }
            val away = if (!result["away"].isJsonNull) {
                result["away"].asInt
            } else {
                -1
            }
            // returns "home" or "away" (or undefined if not finished)
            val winnerString = result.getString("winner")
            // Any winner value other than exactly "home" or "away", including a missing one,
            // leaves the winner null. The scores are still kept in that case.
            val winner = when (winnerString) {
                "home" -> team1
                "away" -> team2
                else -> null
            }
            // Both sides must be present. A score where only one side is known is dropped as a
            // whole rather than reported with a single side.
            matchScore = if (home < 0 || away < 0) {
                null
            } else {
                FishnetTeamIntContestScore(team1 to home, team2 to away, winner)
            }
        }
        return matchScore
    }


    /**
     * Turns a feed period key such as "p1", "ot", "ft" or "ap" into the shared status constant for
     * the given sport. It returns null when the sport or the key is not listed. Returning the same
     * Periods instance every time is what lets mapToPeriodScores find a period with ==. Example:
     * ("p2", Volleyball) gives volleyballSecondSet, while ("p5", Badminton) gives null.
     */
    internal fun getPeriodType(code: String, sport: Sport<*, *, *, *, *>): PeriodStatus? {
        return when (sport) {
            // The halftime-based sports share one table. "ft" maps to the same secondHalf constant
            // as "p2", so a full-time total is handled like a cumulative second-half score and is
            // reduced by the first half in mapToPeriodScores.
            Soccer, Handball, Futsal, Bandy, Rugby -> when (code) {
                "ap" -> Periods.afterPenalties
                "ft" -> Periods.secondHalf
                "ot" -> Periods.extraTime
                "p1" -> Periods.firstHalf
                "p2" -> Periods.secondHalf
                else -> null
            }
            // mapToPeriodScores subtracts nothing for volleyball or for any other sport outside
            // the halftime group, basketball and ice hockey. For those sports every period value
            // passes through exactly as the feed sends it.
            Volleyball -> when (code) {
                "ot" -> Periods.volleyballOvertime
                "p1" -> Periods.volleyballFirstSet
                "p2" -> Periods.volleyballSecondSet
                "p3" -> Periods.volleyballThirdSet
                "p4" -> Periods.volleyballFourthSet
                "p5" -> Periods.volleyballFifthSet
                else -> null
            }
            AmericanFootball -> when (code) {
                "ot" -> Periods.americanFootballOvertime
                "p1" -> Periods.americanFootballFirstQuarter
                "p2" -> Periods.americanFootballSecondQuarter
                "p3" -> Periods.americanFootballThirdQuarter
                "p4" -> Periods.americanFootballFourthQuarter
                else -> null
            }
            // Table tennis, tennis, badminton, beach volley and squash list only "p" keys. Any
            // "ft", "ot" or "ap" object sent for them therefore produces no period entry.
            TableTennis -> when (code) {
                "p1" -> Periods.tableTennisFirstSet
                "p2" -> Periods.tableTennisSecondSet
                "p3" -> Periods.tableTennisThirdSet
                "p4" -> Periods.tableTennisFourthSet
                "p5" -> Periods.tableTennisFifthSet
                else -> null
            }
            // The same tennis table is also used by mapToTennisTiebreakScores to turn tiebreak
            // keys into set statuses.
            Tennis -> when (code) {
                "p1" -> Periods.tennisFirstSet
                "p2" -> Periods.tennisSecondSet
                "p3" -> Periods.tennisThirdSet
                "p4" -> Periods.tennisFourthSet
                "p5" -> Periods.tennisFifthSet
                else -> null
            }

            // Basketball keeps "ft" as its own basketballFulltime constant. mapToPeriodScores uses
            // it only as the base for overtime and never outputs it as a period.
            Basketball -> when (code) {
                "ft" -> Periods.basketballFulltime
                "ot" -> Periods.basketballOvertime
                "p1" -> Periods.basketballFirstQuarter
                "p2" -> Periods.basketballSecondQuarter
                "p3" -> Periods.basketballThirdQuarter
                "p4" -> Periods.basketballFourthQuarter
                else -> null
            }
            // As with basketball, iceHockeyFullTime exists only to be found and subtracted from.
            // Both the "ot" and the "ap" score are each reduced by full time, and the full-time
            // entry itself is dropped.
            IceHockey -> when (code) {
                "ap" -> Periods.iceHockeyAfterPenalties
                "ft" -> Periods.iceHockeyFullTime
                "ot" -> Periods.iceHockeyOvertime
                "p1" -> Periods.iceHockeyFirstQuarter
                "p2" -> Periods.iceHockeySecondQuarter
                "p3" -> Periods.iceHockeyThirdQuarter
                else -> null
            }
            FieldHockey -> when (code) {
                "ap" -> Periods.fieldHockeyAfterPenalties
                "ot" -> Periods.fieldHockeyOvertime
                "p1" -> Periods.fieldHockeyFirstQuarter
                "p2" -> Periods.fieldHockeySecondQuarter
                "p3" -> Periods.fieldHockeyThirdQuarter
                "p4" -> Periods.fieldHockeyFourthQuarter
                else -> null
            }
            // Pesapallo has no "ft" or "ot" key here. The periods "ot" and "ft" objects that
            // getResult reads for the pesapallo total therefore never show up as period entries.
            Pesapallo -> when (code) {
                "ap" -> Periods.pesapalloRunContest
                "p1" -> Periods.pesapalloFirstInning
                "p2" -> Periods.pesapalloSecondInning
                "p3" -> Periods.pesapalloSuperInning
                else -> null
            }
            // Baseball keys up to "p9" and "ot" have constants. Any higher inning key gets no
            // status and is left out.
            Baseball -> when (code) {
                "ot" -> Periods.baseballOvertime
                "p1" -> Periods.baseballFirstInning
                "p2" -> Periods.baseballSecondInning
                "p3" -> Periods.baseballThirdInning
                "p4" -> Periods.baseballFourthInning
                "p5" -> Periods.baseballFifthInning
                "p6" -> Periods.baseballSixthInning
                "p7" -> Periods.baseballSeventhInning
                "p8" -> Periods.baseballEighthInning
                "p9" -> Periods.baseballNinthInning
                else -> null
            }

            Badminton -> when (code) {
                "p1" -> Periods.badmintonFirstGame
                "p2" -> Periods.badmintonSecondGame
                "p3" -> Periods.badmintonThirdGame
                else -> null
            }
            // Floorball maps "ot" and "ap" but has no "ft" constant. These values are not reduced
            // in mapToPeriodScores and stay as the feed sends them.
            Floorball -> when (code) {
                "ap" -> Periods.floorballAfterPenalties
                "ot" -> Periods.floorballOvertime
                "p1" -> Periods.floorballFirstPeriod
                "p2" -> Periods.floorballSecondPeriod
                "p3" -> Periods.floorballThirdPeriod
                else -> null
            }
            BeachVolley -> when (code) {
                "p1" -> Periods.beachVolleyFirstSet
                "p2" -> Periods.beachVolleySecondSet
                "p3" -> Periods.beachVolleyThirdSet
                else -> null
            }
            AussieRules -> when (code) {
                "p1" -> Periods.aussieRulesFirstQuarter
                "p2" -> Periods.aussieRulesSecondQuarter
                "p3" -> Periods.aussieRulesThirdQuarter
                "p4" -> Periods.aussieRulesFourthQuarter
                else -> null
            }
            // Water polo maps "ap" but not "ot". Its after-penalties value is used as sent, with
            // nothing subtracted.
            WaterPolo -> when (code) {
                "ap" -> Periods.waterPoloAfterPenalties
                "p1" -> Periods.waterPoloFirstQuarter
                "p2" -> Periods.waterPoloSecondQuarter
                "p3" -> Periods.waterPoloThirdQuarter
                "p4" -> Periods.waterPoloFourthQuarter
                else -> null
            }
            Squash -> when (code) {
                "p1" -> Periods.squashFirstSet
                "p2" -> Periods.squashSecondSet
                "p3" -> Periods.squashThirdSet
                "p4" -> Periods.squashFourthSet
                "p5" -> Periods.squashFifthSet
                else -> null
            }
            Speedway -> when (code) {
                "p1" -> Periods.speedwayFirstQuarter
                "p2" -> Periods.speedwaySecondQuarter
                "p3" -> Periods.speedwayThirdQuarter
                "p4" -> Periods.speedwayFourthQuarter
                else -> null
            }
            else -> null
        }
    }

    /**
     * Bundle returned by getResult and taken apart by position in mapToTeamScore and
     * mapToTennisScore, so the order of these four properties matters. Teams are typed Team<*> so
     * that one function can serve both the generic and the tennis callers, which cast the values
     * back. A null mapping means that side's total was missing.
     */
    data class MatchResult(val winner: Team<*>?, val t1Mapping: Pair<Team<*>, Int>?, val t2Mapping: Pair<Team<*>, Int>?, val periodScores: List<PeriodScore<*, *>>)

    /**
     * Gathers the totals, the winner and the period scores shared by the team and tennis mappers.
     * Unlike mapToMatchScore, it keeps a side that is present even when the other side is missing.
     * It always returns an object and leaves the null decision to its callers.
     */
    private fun getResult(obj: JsonObject, team1: Team<*>, team2: Team<*>): MatchResult {
        // for pesapallo the score is taken from the overtime or full-time period, falling back to the result object
        var homeScore: Int? = null
        var awayScore: Int? = null
        var winnerString: String? = null
        /**
         * The pesapallo branch is chosen from the runtime type of both teams, not from
         * team1.sport.
         */
        if (team1 is PesapalloTeam && team2 is PesapalloTeam) {
            // Within periods, "ot" takes priority over "ft". The fallback to "result" after ?:
            // runs only when neither period object exists, because the first let's lambda ends in
            // an assignment and so yields Unit, which is non-null. Example: periods {ft: {home: 3,
            // away: 2}} with result {home: 1, away: 1} gives 3 and 2.
            obj.optJsonObject("periods")?.let { periods ->
                periods.optJsonObject("ot") ?: periods.optJsonObject("ft")
            }?.let {
                homeScore = if (!it["home"].isJsonNull) it["home"].asInt else null
                awayScore = if (!it["away"].isJsonNull) it["away"].asInt else null
            } ?: obj.optJsonObject("result")?.let {
                homeScore = if (!it["home"].isJsonNull) it["home"].asInt else null
                awayScore = if (!it["away"].isJsonNull) it["away"].asInt else null
            }
            // The winner always comes from "result", even when the totals came from a period
            // object. A missing "result" leaves the winner null.
            winnerString = obj.getAsJsonObject("result")?.getString("winner")
        } else {
            val result = obj.getAsJsonObject("result")
            if (result != null) {
                // Each side is read on its own. For example, {home: 2, away: null} gives a home
                // total of 2 and no away total, which is unlike the all-or-nothing rule in
                // mapToMatchScore.
                homeScore = if (!result["home"].isJsonNull) result["home"].asInt else null
                awayScore = if (!result["away"].isJsonNull) result["away"].asInt else null
                // returns "home" or "away" (or undefined if not finished)
                winnerString = result.getString("winner")
            }
        }
        /**
         * Same rule as in mapToMatchScore: only an exact "home" or "away" names a winner.
         */
        val winner = when (winnerString) {
            "home" -> team1
            "away" -> team2
            else -> null
        }
        /**
         * Period scores are parsed separately from the totals. A null result, meaning there was
         * neither "periods" nor "periodscore", becomes an empty list so that callers can test
         * isEmpty().
         */
        val periodScores = mapToPeriodScores(obj, team1, team2)
        return MatchResult(
                winner = winner,
                t1Mapping = homeScore?.let { team1 to it },
                t2Mapping = awayScore?.let { team2 to it },
                periodScores = periodScores ?: listOf()
        )
    }

    /**
     * Shared status instances for every period key that getPeriodType knows. Each one is created
     * once, so a status parsed from the feed is the very same object as its constant here, and ==
     * holds between them. Every entry passes -1L as its second argument. The two full-time entries
     * use MatchStatusType.UNKNOWN with an empty name; mapToPeriodScores uses them only as lookup
     * keys and does not output them as periods.
     */
    object Periods {
        /**
         * firstHalf and secondHalf are shared by all halftime-based sports. A soccer second half
         * and a handball second half therefore resolve to the same object.
         */
        val firstHalf: HalftimeBasedPeriodStatus = FishnetHalftimeBasedStatus(MatchStatusType.FIRST_HALF, -1L, "First half")
        val secondHalf: HalftimeBasedPeriodStatus = FishnetHalftimeBasedStatus(MatchStatusType.SECOND_HALF, -1L, "Second half")
        val extraTime: HalftimeBasedPeriodStatus = FishnetHalftimeBasedStatus(MatchStatusType.OVERTIME, -1L, "Extra time")
        val afterPenalties: HalftimeBasedPeriodStatus = FishnetHalftimeBasedStatus(MatchStatusType.AFTER_PENALTIES, -1L, "After penalties")
        val tennisFirstSet: TennisPeriodStatus = FishnetTennisMatchStatus(MatchStatusType.FIRST_SET, -1L, "First set")
        val tennisSecondSet: TennisPeriodStatus = FishnetTennisMatchStatus(MatchStatusType.SECOND_SET, -1L, "Second set")
        val tennisThirdSet: TennisPeriodStatus = FishnetTennisMatchStatus(MatchStatusType.THIRD_SET, -1L, "Third set")
        val tennisFourthSet: TennisPeriodStatus = FishnetTennisMatchStatus(MatchStatusType.FOURTH_SET, -1L, "Fourth set")
        val tennisFifthSet: TennisPeriodStatus = FishnetTennisMatchStatus(MatchStatusType.FIFTH_SET, -1L, "Fifth set")
        val tableTennisFirstSet: TableTennisPeriodStatus = FishnetTableTennisMatchStatus(MatchStatusType.FIRST_SET, -1L, "First set")
        val tableTennisSecondSet: TableTennisPeriodStatus = FishnetTableTennisMatchStatus(MatchStatusType.SECOND_SET, -1L, "Second set")
        val tableTennisThirdSet: TableTennisPeriodStatus = FishnetTableTennisMatchStatus(MatchStatusType.THIRD_SET, -1L, "Third set")
        val tableTennisFourthSet: TableTennisPeriodStatus = FishnetTableTennisMatchStatus(MatchStatusType.FOURTH_SET, -1L, "Fourth set")
        val tableTennisFifthSet: TableTennisPeriodStatus = FishnetTableTennisMatchStatus(MatchStatusType.FIFTH_SET, -1L, "Fifth set")
        val basketballFirstQuarter: BasketballMatchStatus = FishnetBasketballStatus(MatchStatusType.FIRST_QUARTER, -1L, "First quarter")
        val basketballSecondQuarter: BasketballMatchStatus = FishnetBasketballStatus(MatchStatusType.SECOND_QUARTER, -1L, "Second quarter")
        val basketballThirdQuarter: BasketballMatchStatus = FishnetBasketballStatus(MatchStatusType.THIRD_QUARTER, -1L, "Third quarter")
        val basketballFourthQuarter: BasketballMatchStatus = FishnetBasketballStatus(MatchStatusType.FOURTH_QUARTER, -1L, "Fourth quarter")
        val basketballOvertime: BasketballMatchStatus = FishnetBasketballStatus(MatchStatusType.OVERTIME, -1L, "Overtime")
        val basketballFulltime: BasketballMatchStatus = FishnetBasketballStatus(MatchStatusType.UNKNOWN, -1L, "")
        val iceHockeyFirstQuarter: IceHockeyMatchStatus = FishnetIceHockeyMatchStatus(MatchStatusType.FIRST_PERIOD, -1L, "First period")
        val iceHockeySecondQuarter: IceHockeyMatchStatus = FishnetIceHockeyMatchStatus(MatchStatusType.SECOND_PERIOD, -1L, "Second period")
        val iceHockeyThirdQuarter: IceHockeyMatchStatus = FishnetIceHockeyMatchStatus(MatchStatusType.THIRD_PERIOD, -1L, "Third period")
        val iceHockeyOvertime: IceHockeyMatchStatus = FishnetIceHockeyMatchStatus(MatchStatusType.OVERTIME, -1L, "Overtime")
        val iceHockeyAfterPenalties: IceHockeyMatchStatus = FishnetIceHockeyMatchStatus(MatchStatusType.AFTER_PENALTIES_ICE_HOCKEY, -1L, "After penalties")
        val iceHockeyFullTime: IceHockeyMatchStatus = FishnetIceHockeyMatchStatus(MatchStatusType.UNKNOWN, -1L, "")
        val fieldHockeyFirstQuarter: FieldHockeyMatchStatus = FishnetFieldHockeyMatchStatus(MatchStatusType.FIRST_PERIOD, -1L, "First period")
        val fieldHockeySecondQuarter: FieldHockeyMatchStatus = FishnetFieldHockeyMatchStatus(MatchStatusType.SECOND_PERIOD, -1L, "Second period")
        val fieldHockeyThirdQuarter: FieldHockeyMatchStatus = FishnetFieldHockeyMatchStatus(MatchStatusType.THIRD_PERIOD, -1L, "Third period")
        val fieldHockeyFourthQuarter: FieldHockeyMatchStatus = FishnetFieldHockeyMatchStatus(MatchStatusType.FOURTH_PERIOD, -1L, "Fourth period")
        val fieldHockeyOvertime: FieldHockeyMatchStatus = FishnetFieldHockeyMatchStatus(MatchStatusType.OVERTIME, -1L, "Overtime")
        val fieldHockeyAfterPenalties: FieldHockeyMatchStatus = FishnetFieldHockeyMatchStatus(MatchStatusType.AFTER_PENALTIES, -1L, "After penalties")
        val pesapalloFirstInning: PesapalloMatchStatus = FishnetPesapalloMatchStatus(MatchStatusType.FIRST_PERIOD, -1L, "First inning")
        val pesapalloSecondInning: PesapalloMatchStatus = FishnetPesapalloMatchStatus(MatchStatusType.SECOND_PERIOD, -1L, "Second inning")
        /**
         * The super-inning uses THIRD_PERIOD, which lines up with its key "p3" in getPeriodType.
         */
        val pesapalloSuperInning: PesapalloMatchStatus = FishnetPesapalloMatchStatus(MatchStatusType.THIRD_PERIOD, -1L, "Super-inning")
        val pesapalloRunContest: PesapalloMatchStatus = FishnetPesapalloMatchStatus(MatchStatusType.RUN_CONTEST, -1L, "Run contest")
        val volleyballFirstSet: VolleyballPeriodStatus = FishnetVolleyballMatchStatus(MatchStatusType.FIRST_SET, -1L, "First set")
        val volleyballSecondSet: VolleyballPeriodStatus = FishnetVolleyballMatchStatus(MatchStatusType.SECOND_SET, -1L, "Second set")
        val volleyballThirdSet: VolleyballPeriodStatus = FishnetVolleyballMatchStatus(MatchStatusType.THIRD_SET, -1L, "Third set")
        val volleyballFourthSet: VolleyballPeriodStatus = FishnetVolleyballMatchStatus(MatchStatusType.FOURTH_SET, -1L, "Fourth set")
        val volleyballFifthSet: VolleyballPeriodStatus = FishnetVolleyballMatchStatus(MatchStatusType.FIFTH_SET, -1L, "Fifth set")
        val volleyballOvertime: VolleyballPeriodStatus = FishnetVolleyballMatchStatus(MatchStatusType.OVERTIME, -1L, "Overtime")
        val americanFootballFirstQuarter: AmericanFootballPeriodStatus = FishnetAmericanFootballMatchStatus(MatchStatusType.FIRST_PERIOD, -1L, "First quarter")
        val americanFootballSecondQuarter: AmericanFootballPeriodStatus = FishnetAmericanFootballMatchStatus(MatchStatusType.SECOND_PERIOD, -1L, "Second quarter")
        val americanFootballThirdQuarter: AmericanFootballPeriodStatus = FishnetAmericanFootballMatchStatus(MatchStatusType.THIRD_PERIOD, -1L, "Third quarter")
        val americanFootballFourthQuarter: AmericanFootballPeriodStatus = FishnetAmericanFootballMatchStatus(MatchStatusType.FOURTH_PERIOD, -1L, "Fourth quarter")
        val americanFootballOvertime: AmericanFootballPeriodStatus = FishnetAmericanFootballMatchStatus(MatchStatusType.OVERTIME, -1L, "Overtime")
        val baseballFirstInning: BaseballPeriodStatus = FishnetBaseballMatchStatus(MatchStatusType.FIRST_PERIOD, -1L, "First inning")
        val baseballSecondInning: BaseballPeriodStatus = FishnetBaseballMatchStatus(MatchStatusType.SECOND_PERIOD, -1L, "Second inning")
        val baseballThirdInning: BaseballPeriodStatus = FishnetBaseballMatchStatus(MatchStatusType.THIRD_PERIOD, -1L, "Third inning")
        val baseballFourthInning: BaseballPeriodStatus = FishnetBaseballMatchStatus(MatchStatusType.FOURTH_PERIOD, -1L, "Fourth inning")
        val baseballFifthInning: BaseballPeriodStatus = FishnetBaseballMatchStatus(MatchStatusType.FIFTH_PERIOD, -1L, "Fifth inning")
        val baseballSixthInning: BaseballPeriodStatus = FishnetBaseballMatchStatus(MatchStatusType.SIXTH_PERIOD, -1L, "Sixth inning")
        val baseballSeventhInning: BaseballPeriodStatus = FishnetBaseballMatchStatus(MatchStatusType.SEVENTH_PERIOD, -1L, "Seventh inning")
        val baseballEighthInning: BaseballPeriodStatus = FishnetBaseballMatchStatus(MatchStatusType.EIGHTH_PERIOD, -1L, "Eighth inning")
        val baseballNinthInning: BaseballPeriodStatus = FishnetBaseballMatchStatus(MatchStatusType.NINTH_PERIOD, -1L, "Ninth inning")
        val baseballOvertime: BaseballPeriodStatus = FishnetBaseballMatchStatus(MatchStatusType.OVERTIME, -1L, "Overtime")
        val badmintonFirstGame: PeriodStatus = FishnetBadmintonMatchStatus(MatchStatusType.FIRST_SET, -1L, "First game")
        val badmintonSecondGame: PeriodStatus = FishnetBadmintonMatchStatus(MatchStatusType.SECOND_SET, -1L, "Second game")
        val badmintonThirdGame: PeriodStatus = FishnetBadmintonMatchStatus(MatchStatusType.THIRD_SET, -1L, "Third game")
        val floorballFirstPeriod: PeriodStatus = FishnetFloorballMatchStatus(MatchStatusType.FIRST_PERIOD, -1L, "First period")
        val floorballSecondPeriod: PeriodStatus = FishnetFloorballMatchStatus(MatchStatusType.SECOND_PERIOD, -1L, "Second period")
        val floorballThirdPeriod: PeriodStatus = FishnetFloorballMatchStatus(MatchStatusType.THIRD_PERIOD, -1L, "Third period")
        val floorballOvertime: PeriodStatus = FishnetFloorballMatchStatus(MatchStatusType.OVERTIME, -1L, "Overtime")
        val floorballAfterPenalties: PeriodStatus = FishnetFloorballMatchStatus(MatchStatusType.AFTER_PENALTIES, -1L, "After penalties")
        val beachVolleyFirstSet: BeachVolleyMatchStatus = FishnetBeachVolleyMatchStatus(MatchStatusType.FIRST_SET, -1L, "First set")
        val beachVolleySecondSet: BeachVolleyMatchStatus = FishnetBeachVolleyMatchStatus(MatchStatusType.SECOND_SET, -1L, "Second set")
        val beachVolleyThirdSet: BeachVolleyMatchStatus = FishnetBeachVolleyMatchStatus(MatchStatusType.THIRD_SET, -1L, "Third set")
        val aussieRulesFirstQuarter: AussieRulesMatchStatus = FishnetAussieRulesMatchStatus(MatchStatusType.FIRST_PERIOD, -1L, "First quarter")
        val aussieRulesSecondQuarter: AussieRulesMatchStatus = FishnetAussieRulesMatchStatus(MatchStatusType.SECOND_PERIOD, -1L, "Second quarter")
        val aussieRulesThirdQuarter: AussieRulesMatchStatus = FishnetAussieRulesMatchStatus(MatchStatusType.THIRD_PERIOD, -1L, "Third quarter")
        val aussieRulesFourthQuarter: AussieRulesMatchStatus = FishnetAussieRulesMatchStatus(MatchStatusType.FOURTH_PERIOD, -1L, "Fourth quarter")
        val waterPoloFirstQuarter: WaterPoloMatchStatus = FishnetWaterPoloMatchStatus(MatchStatusType.FIRST_PERIOD, -1L, "First quarter")
        val waterPoloSecondQuarter: WaterPoloMatchStatus = FishnetWaterPoloMatchStatus(MatchStatusType.SECOND_PERIOD, -1L, "Second quarter")
        val waterPoloThirdQuarter: WaterPoloMatchStatus = FishnetWaterPoloMatchStatus(MatchStatusType.THIRD_PERIOD, -1L, "Third quarter")
        val waterPoloFourthQuarter: WaterPoloMatchStatus = FishnetWaterPoloMatchStatus(MatchStatusType.FOURTH_PERIOD, -1L, "Fourth quarter")
        val waterPoloAfterPenalties: WaterPoloMatchStatus = FishnetWaterPoloMatchStatus(MatchStatusType.AFTER_PENALTIES, -1L, "After penalties")
        val squashFirstSet: SquashMatchStatus = FishnetSquashMatchStatus(MatchStatusType.FIRST_SET, -1L, "First set")
        val squashSecondSet: SquashMatchStatus = FishnetSquashMatchStatus(MatchStatusType.SECOND_SET, -1L, "Second set")
        val squashThirdSet: SquashMatchStatus = FishnetSquashMatchStatus(MatchStatusType.THIRD_SET, -1L, "Third set")
        val squashFourthSet: SquashMatchStatus = FishnetSquashMatchStatus(MatchStatusType.FOURTH_SET, -1L, "Fourth set")
        val squashFifthSet: SquashMatchStatus = FishnetSquashMatchStatus(MatchStatusType.FIFTH_SET, -1L, "Fifth set")
        val speedwayFirstQuarter: SpeedwayRaceStatus = FishnetSpeedwayRaceStatus(MatchStatusType.FIRST_QUARTER, -1L, "First quarter")
        val speedwaySecondQuarter: SpeedwayRaceStatus = FishnetSpeedwayRaceStatus(MatchStatusType.SECOND_QUARTER, -1L, "Second quarter")
        val speedwayThirdQuarter: SpeedwayRaceStatus = FishnetSpeedwayRaceStatus(MatchStatusType.THIRD_QUARTER, -1L, "Third quarter")
        val speedwayFourthQuarter: SpeedwayRaceStatus = FishnetSpeedwayRaceStatus(MatchStatusType.FOURTH_QUARTER, -1L, "Fourth quarter")

    }

    /**
     * Turns the period objects into per-period scores for team1's sport. Each key goes through
     * getPeriodType, and each period's home and away values are read separately, so either side
     * may be null. It returns null only when neither "periods" nor "periodscore" is present.
     */
    private fun <T : Team<*>> mapToPeriodScores(obj: JsonObject, team1: T, team2: T): List<PeriodScore<PeriodStatus, TeamIntContestScore<T>>>? {
        // Only team1 decides the sport; team2's sport is not consulted.
        val sport = team1.sport
        // a single "periodscore" entry replaces the "periods" object, keyed by the current period
        var periods = obj.optJsonObject("periods")
        // Example: periodscore {home: 1, away: 0} with period 2 becomes periods {p2: {home: 1,
        // away: 0}}. A missing "period" gives the key "p0", which getPeriodType maps to null for
        // every sport, so that entry gets no status.
        obj.optJsonObject("periodscore")?.let { periods = JsonObject().apply { add("p${obj.optInt("period", 0)}", it) } }

        // The mapping lambda returns null for an unknown key before reading any score, so the
        // values of unknown period objects are never read.
        return periods?.let { periodJsonObject ->
            val mapping: (String, JsonObject) -> Pair<PeriodStatus, FishnetTeamIntContestScore<T>>? = { key, periodObject ->
                getPeriodType(key, sport)?.let { status ->
                    val home = if (!periodObject["home"].isJsonNull) periodObject["home"].asInt else null
                    val away = if (!periodObject["away"].isJsonNull) periodObject["away"].asInt else null
                    // The winner of each period is always null; only the match totals carry a
                    // winner.
                    status to FishnetTeamIntContestScore(home?.let { team1 to it }, away?.let { team2 to it }, null)
                }
            }
            val periodsMapped = periodJsonObject.mapObjects(mapping)
            // The reference scores are wrapped in lazy so that each list search runs at most once,
            // and only when a period that needs it is reached. firstOrNull takes the first match,
            // so if a halftime sport sends both "p2" and "ft", whichever comes first in
            // periodsMapped serves as secondHalf.
            val firstHalf = lazy { periodsMapped.firstOrNull { it.first == Periods.firstHalf }?.second }
            val secondHalf = lazy { periodsMapped.firstOrNull { it.first == Periods.secondHalf }?.second }
            val fullTimeScoreIceHockey = lazy { periodsMapped.firstOrNull { it.first == Periods.iceHockeyFullTime }?.second }
            val fullTimeScoreBasketball = lazy { periodsMapped.firstOrNull { it.first == Periods.basketballFulltime }?.second }
            val periodScores = mutableListOf<PeriodScore<PeriodStatus, TeamIntContestScore<T>>>()
            for ((periodStatus, periodScore) in periodsMapped) {
                // the feed delivers cumulative scores, so the preceding score is subtracted to get the score of the period itself
                val mapped: TeamIntContestScore<T>? = when (sport) {
                    // Example for soccer: p1 1-0 and a cumulative p2 2-1 give a second half of
                    // 1-1, and ot 3-1 minus the raw second half 2-1 gives extra time 1-0. The base
                    // is always the raw, unreduced entry from periodsMapped. When the base period
                    // is missing, the score is kept without any reduction.
                    Soccer, Handball, Futsal, Bandy, Rugby -> when (periodStatus) {
                        Periods.secondHalf -> firstHalf.value?.let { subtractScore(periodScore, it) } ?: periodScore
                        Periods.extraTime, Periods.afterPenalties -> secondHalf.value?.let { subtractScore(periodScore, it) } ?: periodScore
                        else -> periodScore
                    }
                    // Example: full time 100-98 and overtime 110-105 give an overtime period of
                    // 10-7, and the full-time entry itself is left out.
                    Basketball -> when (periodStatus) {
                        // basketball: overtime periods are only mapped as cummulative after overtime, so we have to subtract the score from the fulltime
                        Periods.basketballOvertime -> fullTimeScoreBasketball.value?.let { subtractScore(periodScore, it) } ?: periodScore
                        // make sure that basketball full time is a non-score (if it is mapped at all)
                        Periods.basketballFulltime -> null

                        else -> periodScore
                    }
                    // ice hockey we make sure that the full time score is a non-score (if it is mapped at all)
                    IceHockey -> when (periodStatus) {
                        // ice hockey, first remove the ordinary time period scores to get the overtime period score
                        Periods.iceHockeyOvertime, Periods.iceHockeyAfterPenalties -> fullTimeScoreIceHockey.value?.let { subtractScore(periodScore, it) } ?: periodScore
                        // Example: full time 2-2 with overtime 3-2 gives overtime 1-0, and after
                        // penalties 4-2 gives 2-0, because each is reduced by full time rather
                        // than by the other.
                        Periods.iceHockeyFullTime -> null
                        else -> periodScore
                    }
                    else -> periodScore
                }
                // Only the two full-time cases above produce null. Every other period is kept,
                // even when both of its sides are null.
                if (mapped != null) {
                    periodScores.add(PeriodScore(periodStatus, mapped))
                }
            }
            periodScores
        }
    }

    /**
     * Returns score minus subtrahend, side by side. For example, 3-2 minus 1-1 gives 2-1. A side is
     * null when either operand lacks it. The team for side one is the first key of score.results
     * and for side two the last key, so a non-null results must not be empty or first() throws.
     * The winner is copied from score unchanged.
     */
    private fun <T : Team<*>> subtractScore(score: FishnetTeamIntContestScore<T>, subtrahend: FishnetTeamIntContestScore<T>): TeamIntContestScore<T> {
        val firstTeam = score.results?.keys?.first()
        val secondTeam = score.results?.keys?.last()
        return FishnetTeamIntContestScore(
                when {
                    firstTeam != null && subtrahend.team1 != null && score.team1 != null -> firstTeam to score.team1!! - subtrahend.team1!!
                    else -> null
                },
                when {
                    secondTeam != null && subtrahend.team2 != null && score.team2 != null -> secondTeam to score.team2!! - subtrahend.team2!!
                    else -> null
                },
                score.winner
        )
    }

    /**
     * The unchecked casts hold because getResult built the winner and both mappings from this
     * call's team1 and team2, which have type T. The period list likewise came from
     * mapToPeriodScores with these same teams.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Team<*>> mapToTeamScore(obj: JsonObject, team1: T, team2: T): TeamIntScoreWithPeriods<T, PeriodStatus>? {
        val (winner, t1Mapping, t2Mapping, periodScores) = getResult(obj, team1, team2)
        // Returns null only when there is nothing at all: no period scores and neither total. A
        // winner on its own is not enough here, unlike in mapToTennisScore, while a single known
        // total produces a score whose other side is null.
        return if (periodScores.isEmpty() && t1Mapping == null && t2Mapping == null) {
            null
        } else {

            val fishnetTeamIntScoreWithPeriods = FishnetTeamIntScoreWithPeriods<T, PeriodStatus>(
                    winner as T?,
                    t1Mapping as Pair<T, Int>?,
                    t2Mapping as Pair<T, Int>?

            )

            // periodScores is set after construction because the constructor takes only the winner
            // and the totals. apply returns that same object as the value of this branch.
            fishnetTeamIntScoreWithPeriods.apply { this.periodScores = periodScores as List<PeriodScore<PeriodStatus, TeamIntContestScore<T>>> }
        }

    }

    /**
     * Builds a tennis score from the same getResult data as mapToTeamScore, then adds the current
     * game score from "gamescore" and gamePoints taken from the totals. When team1.sport is
     * Tennis, the period statuses are the tennis constants, which is what the cast of the period
     * list relies on.
     */
    @Suppress("UNCHECKED_CAST")
    fun mapToTennisScore(obj: JsonObject, team1: TennisTeam, team2: TennisTeam): TennisScore? {
        val (winner, t1Mapping, t2Mapping, periodScores) = getResult(obj, team1, team2)
        val gameScoreObj = obj.optJsonObject("gamescore")
        // When there is no "gamescore" object, gameScore stays null.
        val gameScore = gameScoreObj?.let { jsonObj -> FishnetGameScore(jsonObj.optInt("home"), jsonObj.optInt("away")) }
        // Unlike mapToTeamScore, a known winner on its own is enough to return a score.
        return if (periodScores.isEmpty() && t1Mapping == null && t2Mapping == null && winner == null) {
            null
        } else {
            // The winner uses as?, which gives null instead of throwing when the value is not a
            // TennisTeam. The two mappings use plain casts.
            FishnetTennisScore(
                    winner as? TennisTeam,
                    t1Mapping as Pair<TennisTeam, Int>?,
                    t2Mapping as Pair<TennisTeam, Int>?
            ).apply {
                this.periodScores = periodScores as List<PeriodScore<TennisPeriodStatus, TeamIntContestScore<TennisTeam>>>
                this.gameScore = gameScore
                // A missing total counts as 0 here. Example: totals 2 and null give gamePoints(2,
                // 0).
                this.gamePoints = FishnetGamePoints(t1Mapping?.second ?: 0, t2Mapping?.second ?: 0)
            }
        }
    }

    /**
     * Reads tiebreak scores keyed by set, for example {"p1": {home: 7, away: 5}} gives
     * (tennisFirstSet, 7-5). Keys other than "p1" to "p5" are dropped. Every value must be a JSON
     * object, because asJsonObject runs before the key is checked and throws IllegalStateException
     * otherwise, even for a key that would have been dropped.
     */
    fun mapToTennisTiebreakScores(obj: JsonObject): List<Pair<TennisPeriodStatus, TennisGameScore>> {
        val set = obj.entrySet()
        // The output follows the entry order of obj, which Gson keeps as the insertion order.
        return set.mapNotNull { entry ->
            val periodStatusString = entry.key
            val jsonObj = entry.value.asJsonObject
            // The tennis constants are all TennisPeriodStatus, so the as? cast only turns a null
            // from an unknown key into a dropped entry.
            val periodStatus = getPeriodType(periodStatusString, Tennis) as? TennisPeriodStatus
            if (periodStatus == null) {
                null
            } else periodStatus to FishnetGameScore(jsonObj.optInt("home"), jsonObj.optInt("away"))
        }
    }
}
