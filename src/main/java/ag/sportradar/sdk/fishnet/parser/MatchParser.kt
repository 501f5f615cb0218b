/*
 * Turns one JSON match record from the feed into a sport-specific match object. The companion's
 * parseToMatch reads the sport id, resolves a Sport, picks the parser object registered for that
 * sport and calls create on it. create parses both teams, asks the subclass for an empty match,
 * then fills it in a fixed order: coverage, ids and start time, round, subclass extras, status,
 * clock, score and venue details. Subclasses supply the match instance, the status type and the
 * coverage, and may add extra data or replace score parsing. The order matters: derived status
 * compares startTime to the current time, and the clock copies the finished status.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.CupRoundType
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.MatchWeather
import ag.sportradar.sdk.core.model.teammodels.PitchCondition
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.mapping.MatchStatusMapper
import ag.sportradar.sdk.fishnet.model.FishnetCountingContestTime
import ag.sportradar.sdk.fishnet.model.FishnetDetailsCoverage
import ag.sportradar.sdk.fishnet.model.FishnetMatchImpl
import ag.sportradar.sdk.fishnet.model.FishnetStagedMatchImpl
import ag.sportradar.sdk.fishnet.model.FishnetTableRound
import ag.sportradar.sdk.fishnet.model.FishnetTeam
import ag.sportradar.sdk.fishnet.request.asInt
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.asLong
import ag.sportradar.sdk.fishnet.request.asObjMap
import ag.sportradar.sdk.fishnet.request.asString
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.badminton.Badminton
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.baseball.Baseball
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrike
import ag.sportradar.sdk.sports.model.darts.Darts
import ag.sportradar.sdk.sports.model.dota.Dota
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegends
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.snooker.Snooker
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.speedway.Speedway
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.tabletennis.TableTennis
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo

import com.google.gson.JsonObject

import java.util.Calendar

/**
 * Generic over team, coverage, status, score and match type, so each sport's parser returns its
 * own concrete match type from the shared create logic.
 */
internal abstract class MatchParser<T : Team<*>,
    COV : DetailsCoverage,
    CS : MatchStatus,
    SCORE : TeamIntScoreWithPeriods<T, *>,
    C : Match<T, *, out COV, out CS, out SCORE>> {

    companion object {
        /** Parses the given JsonObject into a match, using the MatchParser implementation for the sport given by "_sid".
         *  If no relevant MatchParser implementation is found, the method will return null. */
        internal fun parseToMatch(
            obj: JsonObject,
            timeProvider: AccurateTimeProvider,
            resolver: CrossRequestModelResolver?,
            environment: LoadableEnvironment,
            config: FishnetConfiguration,
            sportIdFallback: Long? = null,
        ): Contest<*, *, *, *>? {
            // "_sid" wins over sportIdFallback. If both are absent this throws instead of
            // returning null, so a null result from parseToMatch only means the sport has no
            // parser.
            val sportId = obj.get("_sid")?.asLong ?: sportIdFallback
                ?: throw RuntimeException("Attempted to construct a Contest item without specifying the sport")
            // -1 acts as a sentinel: a missing "_rcid" and an explicit -1 both give a null region
            // category.
            val regionCategoryId = obj.optLong("_rcid", -1L).takeUnless { id -> id == -1L }
            // A sport the resolver has already cached is preferred; otherwise a Sport is built
            // from the id and region category.
            val sport = resolver?.getSportById(sportId) ?: FishnetSportParser.create(sportId, null, regionCategoryId)
            // Any sport not listed below falls to else, so create is skipped and the caller gets
            // null.
            return when (sport) {
                Tennis -> TennisParser
                TableTennis -> TableTennisParser
                Volleyball -> VolleyballParser
                Soccer -> SoccerParser
                Rugby -> RugbyParser
                AmericanFootball -> AmericanFootballParser
                Basketball -> BasketballParser
                Handball -> HandballParser
                IceHockey -> IceHockeyParser
                FieldHockey -> FieldHockeyParser
                Pesapallo -> PesapalloParser
                Darts -> DartsParser
                Baseball -> BaseballParser
                Badminton -> BadmintonParser
                Floorball -> FloorballParser
                Snooker -> SnookerParser
                Futsal -> FutsalParser
                BeachVolley -> BeachVolleyParser
                Bandy -> BandyParser
                AussieRules -> AussieRulesParser
                WaterPolo -> WaterPoloParser
                Squash -> SquashParser
                Speedway -> SpeedwayParser
                CounterStrike -> CounterStrikeParser
                Dota -> DotaParser
                LeagueOfLegends -> LeagueOfLegendsParser
                else -> null
            }?.create(obj, sport, resolver, timeProvider, environment, config)
        }
    }

    /**
     * Builds a match from a JsonObject of match data.
     */
    fun create(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        resolver: CrossRequestModelResolver?,
        timeProvider: AccurateTimeProvider,
        environment: LoadableEnvironment,
        config: FishnetConfiguration
    ): C {
        // Teams are parsed before the match exists because both contesters and the score need
        // them.
        val teams = parseTeams(obj, sport, environment, resolver, config)
        val team1: T = teams.first
        val team2: T = teams.second
        // Inside this block, unqualified names refer to the new match, so each assignment fills
        // one of its fields.
        val newMatch = instantiateMatch(environment, timeProvider).apply {
            // parseCoverage is called even when "coverage" is missing, so implementations must
            // accept null.
            val coverageObj = obj.optJsonObject("coverage")
            detailsCoverage = parseCoverage(coverageObj)
            // The cast below requires parseCoverage to return a FishnetDetailsCoverage, or it
            // throws; hasVenue is only set when a coverage object exists.
            coverageObj?.let { coverage ->
                val liveTableId = (coverage.get("liveRankingTable") ?: coverage.get("livetable"))?.asLong()?.takeIf { it > 0 }
                if (liveTableId != null) {
                    this.liveTableId = liveTableId
                }
                (detailsCoverage as FishnetDetailsCoverage).hasVenue = coverage.optBool("venue")
            }

            seasonId = obj.optLong("_seasonid")
            this.sport = sport
            // "_id" and "_tid" are read without null checks, so a record missing either fails
            // here.
            id = obj.get("_id").getAsLong()
            tournamentId = obj.get("_tid").getAsLong()
            // -1 marks a missing unique tournament id.
            uniqueTournamentId = obj.optLong("_utid", -1L)
            contesters = listOf(team1, team2)
            // "_dt" is preferred over "time"; with neither, startTime is null, which later affects
            // status derivation and the clock's start.
            startTime = (obj.optJsonObject("_dt") ?: obj.optJsonObject("time"))?.let { CalendarParser.mapToCalendar(it) }
            hotnessFactor = obj.get("hf")?.asInt()
            // Only the exact string "live" counts; this flag decides below whether a missing
            // status stays null.
            live = obj.getString("matchstatus") == "live"

            // The round type comes from "_doc"; the cup branch also sets roundName,
            // roundNameInitials and roundId as side effects.
            round = obj.optJsonObject("roundname")?.let { roundInfo ->
                when (roundInfo.getString("_doc")) {
                    "cupround" -> {
                        roundName = roundInfo.getString("name")
                        roundNameInitials = roundInfo.getString("shortname")
                        // roundId keeps the raw id even when the switch below has no case for it;
                        // for example, id 5 gives roundId 5 but a null round.
                        val cupRoundId = roundInfo.get("_id")?.asInt()
                        roundId = cupRoundId
                        when (cupRoundId) {
                            1 -> CupRoundType.Final
                            2 -> CupRoundType.Semifinals
                            3 -> CupRoundType.QuarterFinals
                            4 -> CupRoundType.R16
                            6 -> CupRoundType.R64
                            7 -> CupRoundType.Round1
                            8 -> CupRoundType.Round2
                            14 -> CupRoundType.QualificationRound1
                            15 -> CupRoundType.QualificationRound2
                            16 -> CupRoundType.QualificationRound3
                            17 -> CupRoundType.QualificationRound7
                            20 -> CupRoundType.Bronze
                            25 -> CupRoundType.R32
                            36 -> CupRoundType.Round7
                            44 -> CupRoundType.QualificationRound
                            else -> null
                        }
                    }
                    "tableround" -> {
                        // The number comes from the match object's "round", not from roundInfo;
                        // for round 12, roundName becomes "12". A missing number leaves round null
                        // and roundName unchanged.
                        obj.get("round")?.asInt()?.let { round ->
                            roundName = round.toString()
                            FishnetTableRound(round)
                        }
                    }
                    else -> null
                }
            }

            // The subclass hook sees ids, teams, start time and round, but anything it sets for
            // status, time, score, weather, pitch condition or period index is overwritten by the
            // assignments below.
            parseAdditionalMatchData(obj, this)

            // A status object in the feed always wins. A live match without one keeps a null
            // status; otherwise a status is derived from flags, start time and periods.
            status = parseMatchStatus(obj) ?: if (live) {
                null
            } else {
                // "postponed" is checked before "canceled", so a record with both flags is
                // reported as postponed.
                val (statusType, statusName) = when {
                    obj.optBool("postponed") -> MatchStatusType.POSTPONED to "Postponed"
                    obj.optBool("canceled") -> MatchStatusType.CANCELLED to "Cancelled"
                    else -> {
                        val matchPeriods = obj.optJsonObject("periods")?.asObjMap()
                        val matchTime = startTime
                        // A start time at or after the accurate current time means not started,
                        // even if periods exist. For example, a start of 20:00 checked at 19:00
                        // gives NOT_STARTED. A null start time skips this and goes to the period
                        // check.
                        if (matchTime != null && matchTime.time >= timeProvider.getAccurateTime()) {
                            MatchStatusType.NOT_STARTED to "Not started"
                        } else if (matchPeriods?.isNotEmpty() == true) {
                            when {
                                (matchPeriods.containsKey("ap")) -> MatchStatusType.AFTER_PENALTIES to "AP"
                                (matchPeriods.containsKey("ot")) -> MatchStatusType.AFTER_EXTRA_TIME to "AET"
                                else -> MatchStatusType.ENDED to "Ended"
                            }
                        } else {
                            MatchStatusType.ENDED to "Ended"
                        }
                    }
                }
                // The id is mapped from the derived type so derived statuses use the same id
                // scheme as statuses read from the feed.
                createMatchStatus(statusType, MatchStatusMapper.mapToId(statusType), statusName)
            }
            // This must run after status is set, because parseMatchTime stores status in the
            // clock.
            time = parseMatchTime(obj, sport, startTime, status, timeProvider)

            score = parseMatchScore(obj, team1, team2)
            // "tobeannounced" set to true marks the start date as not final. "distance" is applied
            // only when the match is a FishnetStagedMatchImpl; other match types ignore it.
            isStartDateFinal = obj.optBool("tobeannounced").not()
            (this as? FishnetStagedMatchImpl<*, *, *, *, *, *, *>)?.distanceBetweenTeams = obj.get("distance")?.asInt()
            weather = parseWeather(obj)
            // A numeric string is tried first; if "nextmatchid" does not parse as a number, the
            // numeric reading is used instead.
            nextMatchId = obj.optString("nextmatchid").toLongOrNull() ?: obj.optLong("nextmatchid")
            pitchCondition = parsePitchCondition(obj)
            // The feed's one-based "p" becomes a zero-based index: p=3 gives 2, while p=0 gives -1
            // and, like a missing or negative value, falls back to 0.
            currentPeriodIdx = (obj.get("p")?.asInt()?.minus(1))?.takeIf { it >= 0 } ?: 0
        }

        // Unchecked cast: instantiateMatch must return an instance of the subclass's C.
        return newMatch as C
    }

    /**
     * Parse additional match data into the currently built match if possible
     */
    @Suppress("UNUSED_PARAMETER")
    protected open fun parseAdditionalMatchData(
        obj: JsonObject,
        match: FishnetMatchImpl<T, *, COV, CS, SCORE>
    ) {
    }

    /**
     * Creates a new instance of an implementation of {@see ag.sportradar.sdk.core.model.teammodels.Match}
     */
    protected abstract fun instantiateMatch(
        environment: LoadableEnvironment,
        timeProvider: AccurateTimeProvider
    ): FishnetMatchImpl<T, *, COV, CS, SCORE>

    /**
     * Creates a new instance of an implementation for {@see ag.sportradar.sdk.core.model.teammodels.MatchStatus}
     */
    protected abstract fun createMatchStatus(type: MatchStatusType, id: Long, name: String): CS

    /**
     * Parses the provided coverage object to yield a coverage object specific to the sport
     * @param obj the coverage JSON object read from the API. May be null
     */
    protected abstract fun parseCoverage(obj: JsonObject?): COV

    /**
     * Builds the clock from "timeinfo" plus "ptime", falling back to the scheduled start when no
     * actual start is given.
     */
    private fun parseMatchTime(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        startTime: Calendar?,
        status: CS?,
        timeProvider: AccurateTimeProvider,
    ): FishnetCountingContestTime {

        val timeInfo = obj.optJsonObject("timeinfo")
        // "timeinfo" values are in seconds and are converted to milliseconds; for example, 1000
        // becomes 1,000,000 ms.
        var startTimestamp = timeInfo?.get("started")?.asLong()?.let { it * 1000L }
        if (startTimestamp == null) {
            startTimestamp = startTime?.timeInMillis
        }

        // Unlike the start, the end has no fallback, so endedTime stays unset when "ended" is
        // missing.
        var endedTimestamp = timeInfo?.get("ended")?.asLong()?.let { it * 1000L }
        val gamePlayed = timeInfo?.get("played")?.asInt()
        val gameRemaining = timeInfo?.get("remaining")?.asInt()
        val gameRunning = timeInfo?.optBool("running") ?: false
        // "ptime" is read as a string of seconds; a non-numeric value gives null rather than
        // failing.
        val gameTime = obj.get("ptime")
            ?.asString()
            ?.toLongOrNull()
            ?.times(other = 1000)

        return FishnetCountingContestTime(timeProvider, sport).apply {
            if (startTimestamp != null) {
                // Both calendars use the scheduled start's time zone when one exists, otherwise
                // the default zone.
                this.startedTime = (startTime?.timeZone?.let { Calendar.getInstance(it) } ?: Calendar.getInstance()).apply {
                    timeInMillis = startTimestamp
                }
            }
            if (endedTimestamp != null) {
                this.endedTime = (startTime?.timeZone?.let { Calendar.getInstance(it) } ?: Calendar.getInstance()).apply {
                    timeInMillis = endedTimestamp
                }
            }
            contestStatus = status
            // The raw played, remaining, game-time and running values are handed to the clock
            // unchanged.
            updateFeedTime(gamePlayed, gameRemaining, gameTime, gameRunning)
        }
    }

    /**
     * A status is produced only when the status object has an "_id"; the name defaults to "n/a",
     * and the type comes from mapping the id.
     */
    private fun parseMatchStatus(obj: JsonObject): CS? {
        val statusObject = obj["status"].asJsonObject()
        val matchStatusId = statusObject?.get("_id")?.asLong
        val matchStatusName = statusObject?.getString("name") ?: "n/a"
        return matchStatusId?.let {
            createMatchStatus(MatchStatusMapper.mapFromId(it), it, matchStatusName)
        }
    }

    /**
     * Codes 1 to 3 map to a condition; any other value, or a missing field, gives null.
     */
    private fun parsePitchCondition(obj: JsonObject) = when (obj.get("pitchcondition")?.asInt()) {
        1 -> PitchCondition.Good
        2 -> PitchCondition.Medium
        3 -> PitchCondition.Bad
        else -> null
    }

    /**
     * Codes 1 to 5 map to a weather value; anything else, or a missing field, gives null.
     */
    private fun parseWeather(obj: JsonObject) = when (obj.get("weather")?.asInt()) {
        1 -> MatchWeather.Good
        2 -> MatchWeather.Medium
        3 -> MatchWeather.Bad
        4 -> MatchWeather.Indoor
        5 -> MatchWeather.Extreme
        else -> null
    }

    private fun parseTeam(obj: JsonObject, sport: Sport<*, *, *, *, *>,
                          environment: LoadableEnvironment,
                          resolver: CrossRequestModelResolver?,
                          configuration: FishnetConfiguration
    ): T = TeamParser.mapToTeam(obj, sport, environment, resolver, configuration)

    /**
     * "teams", "home" and "away" are read without null checks, so a record missing any of them
     * fails before a match is built.
     */
    private fun parseTeams(obj: JsonObject, sport: Sport<*, *, *, *, *>,
                           environment: LoadableEnvironment,
                           resolver: CrossRequestModelResolver?,
                           configuration: FishnetConfiguration
    ): Pair<T, T> {
        val teams = obj.getAsJsonObject("teams")
        val homeObj = teams.getAsJsonObject("home")
        val awayObj = teams.getAsJsonObject("away")

        val homeTeam = parseTeam(homeObj, sport, environment, resolver, configuration)
        (homeTeam as? FishnetTeam<*>)?.sport = sport
        val awayTeam = parseTeam(awayObj, sport, environment, resolver, configuration)
        (awayTeam as? FishnetTeam<*>)?.sport = sport
        // Home comes first, and create treats the first element as team1 in contesters and in the
        // score.
        return homeTeam to awayTeam
    }

    /**
     * Overridable so a sport can build its own score type; by default ScoreParser builds it with
     * home as team1.
     */
    protected open fun parseMatchScore(obj: JsonObject, team1: T, team2: T): SCORE? =
        ScoreParser.mapToTeamScore(obj, team1, team2) as? SCORE
}
