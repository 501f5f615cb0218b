/*
 * Turns one JSON event record from the feed into a typed FishnetEvent for a given contest, or
 * returns null when the record cannot be represented. mapToEvent first reads the fields that every
 * event shares and resolves the numeric type id through EventMapping. It then branches on the
 * resulting EventType, checking the concrete match class where a sport needs its own variant.
 * Nested player objects go through PlayerParser and score blocks through ScoreParser, and the
 * shared fields are applied to whichever event was built in one final step. The tennis score
 * branch reads the match's last game opportunity and writes its break time, so the match object
 * carries state from one call to the next.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.BaseScore
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.ContesterCoordinate
import ag.sportradar.sdk.core.model.EventType
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamIntContestScore
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.itf.FishnetTennisLastPointEvent
import ag.sportradar.sdk.fishnet.mapping.EventMapping
import ag.sportradar.sdk.fishnet.model.FishnetContestTime
import ag.sportradar.sdk.fishnet.model.FishnetEvents.*
import ag.sportradar.sdk.fishnet.model.FishnetGamePoints
import ag.sportradar.sdk.fishnet.model.FishnetGameScore
import ag.sportradar.sdk.fishnet.model.FishnetTennisMatch
import ag.sportradar.sdk.fishnet.model.FishnetTennisScore
import ag.sportradar.sdk.fishnet.request.asBoolean
import ag.sportradar.sdk.fishnet.request.asInt
import ag.sportradar.sdk.fishnet.request.asObjArray
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.fishnet.request.optInt
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optJsonObjArray
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.sports.itf.LastPointType
import ag.sportradar.sdk.sports.model.Card
import ag.sportradar.sdk.sports.model.CornerSide
import ag.sportradar.sdk.sports.model.GoalType
import ag.sportradar.sdk.sports.model.Situation
import ag.sportradar.sdk.sports.model.basketball.BasketballMatch
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayer
import ag.sportradar.sdk.sports.model.handball.HandballMatch
import ag.sportradar.sdk.sports.model.handball.HandballPlayer
import ag.sportradar.sdk.sports.model.rugby.RugbyMatch
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayer
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam
import ag.sportradar.sdk.sports.model.tennis.BreakTime
import ag.sportradar.sdk.sports.model.tennis.TennisGameOpportunity
import ag.sportradar.sdk.sports.model.tennis.TennisPointType
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

import com.google.gson.JsonObject

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import org.slf4j.LoggerFactory

internal object EventParser {

    /**
     * Used only by the fallback branches, which log an error for an event type that arrives on an
     * unsupported contest class and then return null instead of throwing.
     */
    private val logger = LoggerFactory.getLogger(this::class.java)

    /**
     * Wraps a Date in a Calendar fixed to the UTC zone, so the created and updated times do not
     * depend on the device's default time zone.
     */
    private fun getUTCCalendarInstance(date: Date): Calendar {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = date }
    }

    /**
     * Returns null in three cases: the type id has no mapping, the contest is not a Match, or a
     * branch rejects its payload (no score, unknown card, missing coordinates and similar). The
     * result is cast unchecked to FishnetEvent<T>, so T must match the contester type the caller
     * expects.
     */
    fun <T: Contester> mapToEvent(json: JsonObject, match: Contest<*, *, *, *>, environment: LoadableEnvironment,
                              resolver: CrossRequestModelResolver?, config: FishnetConfiguration): FishnetEvent<T>? {
        // The id, both timestamps, the name and the type id are read without null checks, so a
        // payload missing any of them throws instead of returning null.
        val id = json["_id"].asLong
        // The feed gives Unix seconds, and multiplying by 1000 gives the milliseconds Date
        // expects. For example, 1600000000 becomes 1600000000000 ms.
        val crTime = Date(json["uts"].asLong * 1000).let(::getUTCCalendarInstance)
        val upTime = Date(json["updated_uts"].asLong * 1000).let(::getUTCCalendarInstance)
        val name = json["name"].asString
        // Only the value 1 later marks the event as canceled. Absent or any other number leaves it
        // active.
        val disabled = json["disabled"]?.asInt
        // A JSON null in _scoutid yields no scout id, and so no analytics id.
        val scoutId = if (!json["_scoutid"].isJsonNull) json["_scoutid"]?.asString else null
        // Keeps the part before the first dash and parses it as a number. For example, "48213-7"
        // gives 48213. A string with no dash is parsed whole, and a non-numeric prefix gives null,
        // in which case sourceId falls back to the event id.
        val analyticsId = scoutId?.substringBefore("-")?.toLongOrNull()
        val typeId = json["_typeid"].asInt
        // Unknown type ids end parsing here, before any event object is created.
        val type = EventMapping.INSTANCE.mapEventType(typeId) ?: return null
        // Holds the raw "team" side ("home", "away" or something else). It is a var so the swap
        // below can rewrite it, and the final step uses it to pick the contester.
        var contestType = json.optString("team")
        if (typeId == 157) { // swap home and away for event type 157
            if (contestType == "home") {
                contestType = "away"
            } else if (contestType == "away") {
                contestType = "home"
            }
        }
        // Time, seconds and injury time are read here but are only used at the end, where they are
        // combined into one FishnetContestTime.
        val contestTime = json.optInt("time")
        val contestTimeSeconds = json["seconds"]?.asInt()
        val injuryTime = json["injurytime"]?.asInt()

        // Local helper that looks up a named nested object in this event and parses it with the
        // match's sport. It returns null when that object is missing, so every player argument
        // below may be null.
        fun getPlayer(name: String): TeamPlayer<*>? {
            return json.optJsonObject(name)?.let { PlayerParser.mapToTeamPlayer(it, match.sport, environment, resolver, config) }
        }

        // The outer when only admits Match subclasses. Inside it, most event types map one to one,
        // while some pick a sport-specific class by testing the match type again.
        val event: FishnetEvent<T>? = when (match) {
            is Match<*, *, *, *, *> -> {
                when (type) {
                    EventType.MATCH_ABOUT_TO_START -> FishnetMatchAboutToStartEvent()
                    EventType.MATCH_STARTED -> FishnetMatchStartedEvent()
                    EventType.MATCH_ENDED -> FishnetMatchEndedEvent()
                    EventType.BALL_POSSESSION -> FishnetBallPossessionEvent()
                    EventType.TENNIS_FIRST_SERVE_FAULT -> FishnetFirstServeFaultEvent()
                    EventType.TENNIS_SERVICE_TAKEN -> FishnetServiceTakenEvent()
                    EventType.OFFSIDE -> FishnetOffsideEvent()
                    EventType.FREEKICK_TAKEN -> FishnetFreeKickEvent()
                    EventType.GOALKICK_TAKEN -> FishnetGoalKickEvent()
                    EventType.THROWIN, EventType.THROWIN_TAKEN -> FishnetThrowInEvent()
                    EventType.PLAYER_BACK_FROM_INJURY -> FishnetBackFromInjuryEvent()
                    EventType.GAME_ON, EventType.TEMPORARY_INTERUPTION_OVER -> FishnetGameResumedEvent()
                    EventType.SHOT_ON_TARGET -> FishnetShotOnTargetEvent()
                    EventType.BALL_IN_PLAY -> FishnetBallInPlayEvent()
                    // When ScoreParser cannot build a score, no event is produced at all. "points"
                    // defaults to 1 when absent.
                    EventType.SCORE_CHANGED -> {
                        val score = ScoreParser.mapToMatchScore(json, match)
                        if (score != null) {
                            val additionalPoints = json.optInt("points", 1)
                            val scorer = getPlayer("scorer")
                            val penalty = json["penalty"]?.asBoolean()
                            val assists = json.optJsonObjArray("assists")
                                    ?.mapNotNull { PlayerParser.mapToTeamPlayer(it, match.sport, environment, resolver, config) }
                            // Soccer gets a goal event with soccer-typed score, scorer and
                            // assists. Every other sport gets the generic score change built from
                            // the same values.
                            if (match.sport == Soccer) {
                                FishnetSoccerGoalEvent(score as TeamIntContestScore<SoccerTeam>, scorer as? SoccerPlayer, assists?.let { ArrayList(it) } as List<SoccerPlayer>?, penalty, additionalPoints).apply {
                                    // Each true flag adds one goal type in a fixed order. For
                                    // example, post and header both true gives [Post, Header].
                                    // With no flag set, types is stored as null rather than as an
                                    // empty list.
                                    val goalTypes = ArrayList<GoalType>()
                                    if (json.optBool("post")) goalTypes.add(GoalType.Post)
                                    if (json.optBool("owngoal")) goalTypes.add(GoalType.OwnGoal)
                                    if (json.optBool("penalty")) goalTypes.add(GoalType.Penalty)
                                    if (json.optBool("header")) goalTypes.add(GoalType.Header)
                                    this.types = if (goalTypes.isEmpty()) null else goalTypes
                                }
                            } else {
                                FishnetScoreChangeEvent(score, scorer, assists?.let { ArrayList(it) }, penalty, additionalPoints)
                            }
                        } else null
                    }
                    EventType.BALL_COORDINATES -> {
                        // With no coordinates array there is no event. Otherwise each entry needs
                        // numeric X and Y, and a missing key throws.
                        val coordinatesArr = json["coordinates"]?.asObjArray()
                        if (coordinatesArr != null) {
                            val coordinate = ArrayList<ContesterCoordinate<Team<*>>>(coordinatesArr.size)
                            for (coordinateObj in coordinatesArr) {
                                val x = coordinateObj["X"].asLong
                                val y = coordinateObj["Y"].asLong
                                val coordinateTeam = coordinateObj.getString("team")
                                // "home" maps to team1 and "away" to team2. Any other team value
                                // keeps the coordinate but with a null contester.
                                val contester = if (coordinateTeam == "home") match.team1 else if (coordinateTeam == "away") match.team2 else null
                                coordinate.add(ContesterCoordinate(x, y, contester))
                            }
                            FishnetCoordinatesEvent(coordinate)
                        } else null
                    }
                    EventType.ATTACKING_VIEW -> {
                        var attackingViewTeam: Team<*>? = null
                        // Uses the possibly swapped contestType to choose the side the situation
                        // belongs to.
                        attackingViewTeam = if (contestType == "home") match.team1 else if (contestType == "away") match.team2 else null
                        // "situation" is read as a required string. An unrecognised value still
                        // produces an event, but one whose situation is null.
                        val situationString = json["situation"].asString
                        val situation = when (situationString) {
                            "safe" -> Situation.Safe(situationString, attackingViewTeam)
                            "attack" -> Situation.Attacking(situationString, attackingViewTeam)
                            "dangerous" -> Situation.DangerousAttack(situationString, attackingViewTeam)
                            else -> null
                        }
                        FishnetSituationEvent(situation)
                    }
                    EventType.CORNER_KICK_TAKEN -> {
                        val side = json.optString("side")
                        // sideid is lowercased before comparison, so "RIGHT" and "right" take the
                        // same branch. Any other value leaves the corner side null, while the raw
                        // side text is still passed along.
                        val sideId = json.optString("sideid").lowercase()
                        val cornerSide = if (sideId == "right") CornerSide.Left(side) else if (sideId == "left") CornerSide.Right(side) else null
                        FishnetCornerEvent(cornerSide)
                    }
                    EventType.SUBSTITUTION -> {
                        val playerIn = getPlayer("playerin")
                        val playerOut = getPlayer("playerout")
                        FishnetSubstitutionEvent(playerIn, playerOut)
                    }
                    // All four card event types are decided by the "card" string alone, not by the
                    // mapped type. A card string outside the four known values drops the event.
                    EventType.YELLOW_CARD, EventType.RED_CARD, EventType.RED_CARD_AFTER_SECOND_YELLOW, EventType.BLUE_CARD -> {
                        val cardString = json.getString("card")
                        val card = when (cardString) {
                            "yellow" -> Card.Yellow
                            "red" -> Card.Red
                            "blue" -> Card.Blue
                            "yellowred" -> Card.YellowRed
                            else -> null
                        }
                        if (card != null) {
                            val player = getPlayer("player")
                            FishnetCardEvent(player, card)
                        } else {
                            null
                        }
                    }
                    EventType.INJURY_TIME_PLAYED, EventType.INJURY_TIME_SHOWN -> {
                        // "minutes" is required here and in the suspension branch, and reading it
                        // from a payload that lacks it throws.
                        FishnetInjuryTimeEvent(json["minutes"].asInt)
                    }
                    EventType.PERIOD_STARTED -> {
                        FishnetPeriodStartedEvent(json["period"].asInt)
                    }
                    EventType.SUSPENSION -> {
                        val player = getPlayer("player")
                        FishnetSuspensionEvent(player, json["minutes"].asInt)
                    }
                    EventType.SUSPENSION_OVER -> FishnetSuspensionOverEvent()
                    EventType.GOAL_CANCELED -> {
                        FishnetGoalCancelledEvent(json.optString("reason"))
                    }
                    EventType.GOALKEEPER_SAVE -> {
                        val player = getPlayer("player")
                        FishnetGoalkeeperSaveEvent(player)
                    }
                    EventType.STEAL -> {
                        // Only the basketball branch fills in the stealer. Other sports read the
                        // losing player from "lost" and pass a null stealer.
                        var stealer: BasketballPlayer? = null
                        val player = if (match is BasketballMatch) {
                            stealer = getPlayer("stealer") as? BasketballPlayer
                            getPlayer("lostball") as? BasketballPlayer
                        } else {
                            getPlayer("lost")
                        }
                        FishnetPlayerStealEvent(stealer, player)
                    }
                    EventType.SHOT_BLOCKED -> {
                        // Basketball reads blocking/blocked, handball reads player/blocked, and
                        // every other sport records only the player whose shot was blocked.
                        if (match is BasketballMatch) {
                            val blocker = getPlayer("blocking") as? BasketballPlayer
                            val player = getPlayer("blocked") as? BasketballPlayer
                            FishnetBlockEvent(blocker, player)
                        } else if (match is HandballMatch) {
                            val blocker = getPlayer("player") as? HandballPlayer
                            val player = getPlayer("blocked") as? HandballPlayer
                            FishneThrowBlockedEvent(blocker, player)
                        } else {
                            val player = getPlayer("player")
                            FishnetShotBlockedEvent(player)
                        }
                    }
                    EventType.SCORE_ATTEMPT_MISSED -> {
                        val points = json.optInt("points", 1)
                        val player = getPlayer("player")
                        FishnetScoreAttemptMissedEvent(points, player)
                    }
                    EventType.FREE_THROW -> {
                        // Handball gets a plain awarded event. Other sports carry the number of
                        // free throws awarded, taken from "awarded".
                        if (match is HandballMatch) {
                            FishnetFreeThrowAwardedEvent()
                        } else {
                            FishnetFreeThrowsAwardedEvent(json.optInt("awarded"))
                        }
                    }
                    EventType.GOAL_UNDER_REVIEW -> {
                        FishnetGoalUnderReviewEvent(json.optString("reason"))
                    }
                    EventType.SCORE_AFTER_PERIOD_1, EventType.SCORE_AFTER_PERIOD_2, EventType.SCORE_AFTER_PERIOD_3, EventType.SCORE_AFTER_PERIOD_4, EventType.SCORE_AFTER_PERIOD_5,
                    EventType.SCORE_AFTER_PERIOD_6, EventType.SCORE_AFTER_PERIOD_7, EventType.SCORE_AFTER_PERIOD_8, EventType.SCORE_AFTER_PERIOD_9, EventType.SCORE_AFTER_NORMAL -> {
                        // The period number defaults to 0 when absent, which is also what
                        // SCORE_AFTER_NORMAL receives if the feed sends no period.
                        val periodScore = ScoreParser.mapToTeamScore(json, match.team1, match.team2)
                        FishnetPeriodScoreEvent(periodScore, json["period"]?.asInt ?: 0)
                    }
                    EventType.PENALTY_REWARDED -> {
                        val attacker = getPlayer("attacker")
                        val defender = getPlayer("defender")
                        FishnetPenaltyRewardedEvent(attacker, defender)
                    }
                    EventType.PENALTY_SHOT -> {
                        // The score is cast with as?, so a score of another shape is passed on as
                        // null instead of failing.
                        val score = ScoreParser.mapToMatchScore(json, match)
                        val shooter = getPlayer("scorer")
                        val isScored = json.optString("status") == "goal"
                        // A scored shot counts 1 point and a missed one 0. The penalty flag
                        // defaults to true when absent.
                        FishnetPenaltyShotEvent(score as? BaseScore<Team<*>, Int>, shooter, isScored, json["number"]?.asInt, json.optBool("penalty", true), if (isScored) 1 else 0)
                    }
                    EventType.REBOUND -> {
                        if (match is BasketballMatch) {
                            // "direction" is a required string, but the player may be absent.
                            val direction = json["direction"].asString
                            val player = getPlayer("player") as? BasketballPlayer
                            FishnetReboundEvent(direction, player)
                        } else {
                            logger.error("HANDLE ME: received event type $type but contest (${match.javaClass.simpleName}) was not of type BasketballMatch - returning null")
                            null
                        }
                    }
                    EventType.TURNOVER -> {
                        // Basketball and rugby build the same turnover event from "reasonname".
                        // Every other contest is logged and dropped.
                        when {
                            match is BasketballMatch -> {
                                FishnetTurnoverEvent(json.optString("reasonname"))
                            }
                            match is RugbyMatch -> {
                                FishnetTurnoverEvent(json.optString("reasonname"))
                            }
                            else -> {
                                logger.error("HANDLE ME: received event type $type but contest (${match.javaClass.simpleName}) was not of type BasketballMatch or RugbyMatch - returning null")
                                null
                            }
                        }
                    }
                    EventType.FOUL -> {
                        FishnetFoulEvent(getPlayer("fouling"))
                    }
                    EventType.TIMEOUT -> {
                        FishnetTimeoutEvent()
                    }
                    EventType.TIMEOUT_OVER -> {
                        FishnetTimeoutOverEvent()
                    }
                    EventType.PLAYERS_ON_PITCH -> {
                        FishnetPlayersOnPitchEvent()
                    }
                    EventType.PLAYERS_WARMING_UP -> {
                        FishnetPlayersWarmingUpEvent()
                    }
                    EventType.ACTIVE_GOALKEEPER -> {
                        // The "home" and "away" keys hold the goalkeeper objects for each side,
                        // not team names.
                        FishnetActiveGoalkeepersEvent(getPlayer("home"), getPlayer("away"))
                    }
                    EventType.KICKOFF_TEAM -> {
                        if (match is HandballMatch) {
                            FishnetStartedTeamEvent()
                        } else {
                            logger.error("HANDLE ME: received event type $type but contest (${match.javaClass.simpleName}) was not of type HandballMatch - returning null")
                            null
                        }
                    }
                    EventType.TIME_START_STOP -> {
                        // Only params["1"] is read. A nonzero value means the clock is running and
                        // 0 means it stopped, so 1 gives true. With no value there is no event.
                        val params = json.optJsonObject("params")
                        val isTimeRunning = params?.get("1")?.asInt()
                        if (isTimeRunning != null) {
                            FishnetTimeRunningEvent(isTimeRunning != 0)
                        } else null
                    }
                    EventType.TECHNICAL_RULE_FAULT, EventType.TECHNICAL_BALL_RULE_FAULT -> {
                        if (match is HandballMatch) {
                            FishnetTechnicalFaultEvent(getPlayer("player") as? HandballPlayer)
                        } else {
                            logger.error("HANDLE ME: received event type $type but contest (${match.javaClass.simpleName}) was not of type HandballMatch - returning null")
                            null
                        }
                    }
                    EventType.SHOT_OFF_TARGET -> {
                        FishnetShotOffGoalEvent(getPlayer("player"))
                    }
                    EventType.PENALTY_MISSED -> {
                        FishnePenaltyMissedEvent(getPlayer("player"), getPlayer("keeper"))
                    }
                    EventType.SEVENTH_PLAYER -> {
                        if (match is HandballMatch) {
                            FishneSeventhPlayerSubstitutionEvent(getPlayer("playerin") as? HandballPlayer, getPlayer("playerout") as? HandballPlayer)
                        } else {
                            logger.error("HANDLE ME: received event type $type but contest (${match.javaClass.simpleName}) was not of type HandballMatch - returning null")
                            null
                        }
                    }
                    EventType.PLAYER_INJURED -> {
                        FishnetInjuryEvent(getPlayer("player"))
                    }
                    EventType.TENNIS_SCORE_CHANGED -> {
                        // A hard cast, so a tennis score event on any other match class throws
                        // instead of returning null.
                        val tennisMatch = match as FishnetTennisMatch
                        val t1Score: Number?
                        val t2Score: Number?
                        json["set_score"].asJsonObject.let {
                            t1Score = it["home"]?.asInt()
                            t2Score = it["away"]?.asInt()
                        }
                        var t1GameScore: Int
                        var t2GameScore: Int
                        json["game_score"].asJsonObject.let {
                            t1GameScore = it.optInt("home", -1)
                            t2GameScore = it.optInt("away", -1)
                        }
                        var t1Points: Int
                        var t2Points: Int
                        json["game_points"].asJsonObject.let {
                            t1Points = it.optInt("home", -1)
                            t2Points = it.optInt("away", -1)
                        }
                        // A side with no set score gets a null pair in the score instead of a
                        // number.
                        val score = FishnetTennisScore(null, t1Score?.let { tennisMatch.team1 to it.toInt() }, t2Score?.let { tennisMatch.team2 to it.toInt() }).apply {
                            gameScore = FishnetGameScore(t1GameScore, t2GameScore)
                            gamePoints = FishnetGamePoints(t1Points, t2Points)
                        }
                        // The server is given as "1" or "2", mapped to team1 or team2. Anything
                        // else means no server is known.
                        val servingTeam = when (json.getString("service")) {
                            "1" -> tennisMatch.team1
                            "2" -> tennisMatch.team2
                            else -> null
                        } as TennisTeam?
                        val ptType = json.optInt("pointtype", -1)
                        // Any point type other than 0, 1 or 2, including the -1 default for a
                        // missing field, leaves the point type null.
                        val pointType = when(ptType) {
                            0 -> TennisPointType.Default
                            1 -> TennisPointType.Ace
                            2 -> TennisPointType.DoubleFault
                            else -> null
                        }
                        // This branch reads "team" directly, not the swapped contestType.
                        val winningTeam = when (json.getString("team")) {
                            "home" -> tennisMatch.team1
                            "away" -> tennisMatch.team2
                            else -> null
                        } as TennisTeam?

                        var pointFlag: TennisGameOpportunity? = when(json.getString("pointflag")?.lowercase() ?: "") {
                            "game point", "game" -> TennisGameOpportunity.GamePoint
                            "set point", "set" -> TennisGameOpportunity.SetPoint
                            "match point" -> TennisGameOpportunity.MatchPoint
                            "break point", "break" -> TennisGameOpportunity.BreakPoint
                            else -> if(t1Points == 0 && t2Points == 0 && tennisMatch.lastGameOpportunity != null) tennisMatch.lastGameOpportunity else null
                        }
                        // Builds the full list of opportunities the flag implies. A match point
                        // also counts as a set point. For a match or set point with a known
                        // server, the receiver winning adds a GamePoint, while the server winning
                        // adds a BreakPoint. For example, "match point" with team1 serving and
                        // team2 winning gives [MatchPoint, SetPoint, GamePoint].
                        val gameOpportunity = mutableListOf<TennisGameOpportunity>()
                        pointFlag?.let {
                            gameOpportunity.add(it)
                            if(it == TennisGameOpportunity.MatchPoint) {
                                gameOpportunity.add(TennisGameOpportunity.SetPoint)
                            }
                            if(servingTeam != null && (it == TennisGameOpportunity.MatchPoint || it == TennisGameOpportunity.SetPoint)) {
                                if(servingTeam != winningTeam) {
                                    gameOpportunity.add(TennisGameOpportunity.GamePoint)
                                } else {
                                    gameOpportunity.add(TennisGameOpportunity.BreakPoint)
                                }
                            }
                        }

                        // When both game points are 0, the opportunity list and translation go
                        // into the second pair of arguments and the first pair is left empty. At
                        // any other score the placement is reversed, so exactly one pair is ever
                        // filled.
                        FishnetTennisScoreEvent(
                                score,
                                pointType,
                                servingTeam,
                                if(t1Points == 0 && t2Points == 0) emptyList() else gameOpportunity,
                                if(t1Points == 0 && t2Points == 0) "" else json.optString("pointflagtranslation") ?: "",
                                if(t1Points == 0 && t2Points == 0) gameOpportunity else emptyList(),
                                if(t1Points == 0 && t2Points == 0) json.optString("pointflagtranslation") ?: "" else "",
                                (pointFlag == TennisGameOpportunity.GamePoint || pointFlag == TennisGameOpportunity.BreakPoint) && (t1GameScore + t2GameScore) % 2 != 0 || pointFlag == TennisGameOpportunity.SetPoint,
                                winningTeam
                        ).apply {
                            // Must stay identical to the boolean argument above. Since && binds
                            // tighter than ||, a set point always qualifies, while a game or break
                            // point qualifies only when the games played add up to an odd number.
                            // For example, a game point at 3-2 (sum 5) stores a break of 90 on the
                            // match, and a set point stores 120.
                            if((pointFlag == TennisGameOpportunity.GamePoint || pointFlag == TennisGameOpportunity.BreakPoint) && (t1GameScore + t2GameScore) % 2 != 0 || pointFlag == TennisGameOpportunity.SetPoint) {
                                val duration = if(pointFlag == TennisGameOpportunity.SetPoint) 120 else 90
                                // Writes to the shared match object, so a later qualifying event
                                // replaces the break time set by an earlier one.
                                tennisMatch.breakTime = BreakTime(crTime, duration)
                            }
                        }
                    }
                    EventType.VAR_REQUEST -> {
                        FishnetVideoAssistantRefereeRequestEvent(json.optString("reason"))
                    }
                    EventType.VAR_RESPONSE -> {
                        FishnetVideoAssistantRefereeResponseEvent(json.optString("outcome"))
                    }
                    EventType.ATTENDANCE -> {
                        // Commas and periods are removed before parsing, so "12,345" gives 12345.
                        // Text that still does not parse falls back to 0.
                        val attendance = json.optString("attendance").replace(Regex("[,.]"), "").toIntOrNull()
                        FishnetAttendanceEvent(attendance ?: 0)
                    }
                    EventType.FIRST_SERVER -> {
                        // Here too the raw "team" field is read rather than the swapped
                        // contestType.
                        val team = when (json.optString("team")) {
                            "home" -> match.team1
                            "away" -> match.team2
                            else -> null
                        }
                        FishnetFirstServer(team)
                    }
                    EventType.TENNIS_LAST_POINT -> {
                        // Empty or blank description text is stored as null, not as an empty
                        // string.
                        val lastPointDescription = json.optJsonObject("lastpointtype")?.optString("type", "")?.takeIf{ it.isNotBlank() }
                        val pointTypeId = json.optJsonObject("lastpointtype")?.optInt("id", -1)

                        // Ids 1 to 17 each map to one LastPointType. A missing object or any other
                        // id, including the -1 default, gives null.
                        val pointType: LastPointType? = when(pointTypeId) {
                            1 -> LastPointType.Ace
                            2 -> LastPointType.Let
                            3 -> LastPointType.Fault
                            4 -> LastPointType.DoubleFault
                            5 -> LastPointType.FootFault
                            6 -> LastPointType.ForehandWinner
                            7 -> LastPointType.BackhandWinner
                            8 -> LastPointType.NetWinner
                            9 -> LastPointType.ReturnOfServiceWinner
                            10 -> LastPointType.ForehandUnforcedWinner
                            11 -> LastPointType.BackhandUnforcedWinner
                            12 -> LastPointType.NetUnforcedWinner
                            13 -> LastPointType.ReturnOfServiceUnforcedError
                            14 -> LastPointType.ForehandForcedWinner
                            15 -> LastPointType.BackhandForcedWinner
                            16 -> LastPointType.NetForcedWinner
                            17 -> LastPointType.ReturnOfServiceForcedError
                            else -> null
                        }

                        val additionalInfo = json.optString("additionalinfo")

                        var breakPoint: TennisGameOpportunity? = null
                        var gameStatus: String? = null
                        // The status id picks a break, set or match point and any other id leaves
                        // it null. A blank status text is also stored as null.
                        json.optJsonObject("currentgamestatus")?.let { status ->
                            breakPoint = when (status.optInt("id")) {
                                1 -> TennisGameOpportunity.BreakPoint
                                2 -> TennisGameOpportunity.SetPoint
                                3 -> TennisGameOpportunity.MatchPoint
                                else -> null
                            }
                            gameStatus = status.optString("status", "")?.takeIf { it.isNotBlank() }
                        }

                        // -1 is passed when the feed sends no serve speed.
                        val servingSpeed = json.optInt("servespeed", -1)

                        FishnetTennisLastPointEvent(pointType, lastPointDescription, additionalInfo, breakPoint, gameStatus, servingSpeed)
                    }
                    else -> FishnetEvent() // any other event type gets a plain event
                }
            }
            else -> {
                // Any contest that is not a Match subclass is logged and dropped, whatever its
                // event type.
                logger.error("HANDLE ME: received event of type $type but contest (${match.javaClass.simpleName}) was not a subclass of Match - returning null")
                null
            }
        } as FishnetEvent<T>?

        // add the base information that is shared across all events
        return event?.apply {
            // Prefers the analytics id taken from the scout id and falls back to the event id. The
            // plain id field below always gets the event id.
            this.sourceId = analyticsId ?: id
            // Only fills the contester when the specific event has not already set one. This uses
            // contestType, which is swapped for type 157. A non-null event can only come from the
            // Match branch, so this cast holds.
            if (contester == null) {
                contester = when(contestType) {
                    "home" -> (match as Match<*, *, *, *, *>).team1 as T
                    "away" -> (match as Match<*, *, *, *, *>).team2 as T
                    else -> null
                }
            }
            this.type = type
            this.id = id
            this.name = name
            this.createdTime = crTime
            this.updatedTime = upTime
            // True only when disabled equals 1.
            this.canceled = disabled == 1
            // Injury time defaults to 0 when absent, while time and seconds are passed on as read.
            this.contestTime = FishnetContestTime(contestTime, contestTimeSeconds, injuryTime ?: 0)
        }
    }
}
