/*
 * Defines the concrete event objects the SDK returns, one small class per event interface, all
 * built on the shared FishnetEvent base. Each subclass takes its event-specific data through the
 * constructor. The common fields (id, times, type, name, contester, coordinate) stay mutable and
 * are filled in after construction. Many subclasses expose a generic player property that mirrors
 * their main actor, such as the scorer, stealer or blocker. Most events compare by id, update time
 * and cancel flag, while period-start events compare by period instead.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.BaseScore
import ag.sportradar.sdk.core.model.ContestTime
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.ContesterCoordinate
import ag.sportradar.sdk.core.model.Coordinate
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.EventType
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamIntContestScore
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.sports.model.ActiveGoalkeepersEvent
import ag.sportradar.sdk.sports.model.AttendanceEvent
import ag.sportradar.sdk.sports.model.BackFromInjuryEvent
import ag.sportradar.sdk.sports.model.BallInPlayEvent
import ag.sportradar.sdk.sports.model.BallPossessionEvent
import ag.sportradar.sdk.sports.model.BlockEvent
import ag.sportradar.sdk.sports.model.Card
import ag.sportradar.sdk.sports.model.CardEvent
import ag.sportradar.sdk.sports.model.CoordinatesEvent
import ag.sportradar.sdk.sports.model.CornerEvent
import ag.sportradar.sdk.sports.model.CornerSide
import ag.sportradar.sdk.sports.model.FirstServeFaultEvent
import ag.sportradar.sdk.sports.model.FirstServer
import ag.sportradar.sdk.sports.model.FormulaOneEvent
import ag.sportradar.sdk.sports.model.FoulEvent
import ag.sportradar.sdk.sports.model.FreeKickEvent
import ag.sportradar.sdk.sports.model.FreeThrowAwardedEvent
import ag.sportradar.sdk.sports.model.FreeThrowsAwardedEvent
import ag.sportradar.sdk.sports.model.GameResumedEvent
import ag.sportradar.sdk.sports.model.GoalCancelledEvent
import ag.sportradar.sdk.sports.model.GoalKickEvent
import ag.sportradar.sdk.sports.model.GoalType
import ag.sportradar.sdk.sports.model.GoalUnderReviewEvent
import ag.sportradar.sdk.sports.model.GoalkeeperSaveEvent
import ag.sportradar.sdk.sports.model.InjuryEvent
import ag.sportradar.sdk.sports.model.InjuryTimeEvent
import ag.sportradar.sdk.sports.model.MatchAboutToStartEvent
import ag.sportradar.sdk.sports.model.MatchEndedEvent
import ag.sportradar.sdk.sports.model.MatchStartedEvent
import ag.sportradar.sdk.sports.model.OffsideEvent
import ag.sportradar.sdk.sports.model.PenaltyMissedEvent
import ag.sportradar.sdk.sports.model.PenaltyRewardedEvent
import ag.sportradar.sdk.sports.model.PenaltyShotEvent
import ag.sportradar.sdk.sports.model.PeriodScoreEvent
import ag.sportradar.sdk.sports.model.PeriodStartedEvent
import ag.sportradar.sdk.sports.model.PlayerStealEvent
import ag.sportradar.sdk.sports.model.PlayersOnPitchEvent
import ag.sportradar.sdk.sports.model.PlayersWarmingUpEvent
import ag.sportradar.sdk.sports.model.ReboundEvent
import ag.sportradar.sdk.sports.model.ScoreAttemptMissedEvent
import ag.sportradar.sdk.sports.model.ScoreChangeEvent
import ag.sportradar.sdk.sports.model.ServiceTakenEvent
import ag.sportradar.sdk.sports.model.SeventhPlayerSubstitutionEvent
import ag.sportradar.sdk.sports.model.ShotBlockedEvent
import ag.sportradar.sdk.sports.model.ShotOffGoalEvent
import ag.sportradar.sdk.sports.model.ShotOnTargetEvent
import ag.sportradar.sdk.sports.model.Situation
import ag.sportradar.sdk.sports.model.SituationEvent
import ag.sportradar.sdk.sports.model.SoccerGoalEvent
import ag.sportradar.sdk.sports.model.StartedTeamEvent
import ag.sportradar.sdk.sports.model.SubstitutionEvent
import ag.sportradar.sdk.sports.model.SuspensionEvent
import ag.sportradar.sdk.sports.model.SuspensionOverEvent
import ag.sportradar.sdk.sports.model.TechnicalFaultEvent
import ag.sportradar.sdk.sports.model.TennisScoreEvent
import ag.sportradar.sdk.sports.model.ThrowBlockedEvent
import ag.sportradar.sdk.sports.model.ThrowInEvent
import ag.sportradar.sdk.sports.model.TimeRunningEvent
import ag.sportradar.sdk.sports.model.TimeoutEvent
import ag.sportradar.sdk.sports.model.TimeoutOverEvent
import ag.sportradar.sdk.sports.model.TurnoverEvent
import ag.sportradar.sdk.sports.model.VideoAssistantRefereeRequestEvent
import ag.sportradar.sdk.sports.model.VideoAssistantRefereeResponseEvent
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayer
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam
import ag.sportradar.sdk.sports.model.handball.HandballPlayer
import ag.sportradar.sdk.sports.model.handball.HandballTeam
import ag.sportradar.sdk.sports.model.motorsport.MotorsportRace
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayer
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam
import ag.sportradar.sdk.sports.model.tennis.TennisGameOpportunity
import ag.sportradar.sdk.sports.model.tennis.TennisPointType
import ag.sportradar.sdk.sports.model.tennis.TennisScore
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

import java.util.Calendar

/**
 * Returns the stored sourceId for events built here and falls back to the plain id for any other
 * Event. A FishnetEvent whose sourceId was never assigned returns -1, not its id.
 */
fun Event<*>.sourceId(): Long {
    return if (this is FishnetEvents.FishnetEvent) sourceId
    else id
}

internal class FishnetEvents {

    /**
     * Base for every event here. id and sourceId start at -1. createdTime, type and name are
     * lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException; whoever builds an event must set all three.
     */
    open class FishnetEvent<C : Contester> : Event<C> {
        override var id: Long = -1
        override var sourceId: Long = -1
        override var updatedTime: Calendar? = null
        override lateinit var createdTime: Calendar
        override var canceled: Boolean = false
        override lateinit var type: EventType
        override var contester: C? = null
        override var contestTime: ContestTime? = null
        override var coordinate: Coordinate? = null
        override lateinit var name: String

        /**
         * Two events are equal only when they have exactly the same runtime class and match on id,
         * updatedTime and canceled. sourceId, type, name, contester, coordinate and createdTime
         * are ignored, so two copies of one id with different updatedTime values count as
         * different entries in sets and maps.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FishnetEvent<*>

            if (id != other.id) return false
            if (updatedTime != other.updatedTime) return false
            if (canceled != other.canceled) return false

            return true
        }

        /**
         * Hashes the same three fields that equals compares, keeping the two consistent. For id 5,
         * no updatedTime and canceled false, the result starts at 5, becomes 31*5+0 = 155, and
         * ends as 31*155 + 1237 (the hash of false) = 6042.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (updatedTime?.hashCode() ?: 0)
            result = 31 * result + canceled.hashCode()
            return result
        }
    }

    /**
     * Soccer-only event that keeps the outcome string exactly as received.
     */
    class FishnetVideoAssistantRefereeResponseEvent(
            override val outcome: String
    ) : FishnetEvent<SoccerTeam>(), VideoAssistantRefereeResponseEvent

    /**
     * Soccer-only event whose reason string is required and stored as given.
     */
    class FishnetVideoAssistantRefereeRequestEvent(
            override val reason: String
    ) : FishnetEvent<SoccerTeam>(), VideoAssistantRefereeRequestEvent

    /**
     * Generic over the team type, so one class serves any team sport; the reason string is
     * required.
     */
    class FishnetTurnoverEvent<T : Team<*>>(override val reason: String) : FishnetEvent<T>(), TurnoverEvent<T>
    /**
     * Carries no data of its own; everything comes from the base fields.
     */
    class FishnetTimeoutOverEvent<T : Team<*>>() : FishnetEvent<T>(), TimeoutOverEvent<T>
    class FishnetTimeoutEvent<T : Team<*>>() : FishnetEvent<T>(), TimeoutEvent<T>
    /**
     * isRunning is fixed at construction, so a change of state needs a new event object.
     */
    class FishnetTimeRunningEvent<T : Team<*>>(override val isRunning: Boolean) : FishnetEvent<T>(), TimeRunningEvent<T>
    class FishnetThrowInEvent : FishnetEvent<SoccerTeam>(), ThrowInEvent
    /**
     * Tennis point event. score is required, while pointType, servingTeam and scoringTeam may be
     * null. The opportunity lists and their description strings are non-null, so an event with
     * nothing to report still needs empty lists and strings.
     */
    class FishnetTennisScoreEvent(override val score: TennisScore,
                                  override val pointType: TennisPointType?,
                                  override val servingTeam: TennisTeam?,
                                  override val wonOpportunities: List<TennisGameOpportunity>,
                                  override val wonOpportunityDescription: String,
                                  override val wonOpportunitiesSucceeded: List<TennisGameOpportunity>,
                                  override val wonOpportunitySuccededDescription: String,
                                  override val eventStartedBreakTime: Boolean,
                                  override val scoringTeam: TennisTeam?) : FishnetEvent<TennisTeam>(), TennisScoreEvent
    /**
     * Handball-only event whose player may be null.
     */
    class FishnetTechnicalFaultEvent(override val player: HandballPlayer?) : FishnetEvent<HandballTeam>(), TechnicalFaultEvent
    /**
     * Carries no constructor data; apart from the base fields, it exposes only suspendedTeam.
     */
    class FishnetSuspensionOverEvent<TTeam : Team<*>> : FishnetEvent<TTeam>(), SuspensionOverEvent<TTeam> {
        // The suspended team is the event's contester, which is assigned after construction.
        override val suspendedTeam: TTeam?
            get() = contester
    }

    /**
     * duration is a plain Int with no unit or range check here, and player may be null.
     */
    class FishnetSuspensionEvent<TTeam : Team<*>, TPL : TeamPlayer<*>>(override val player: TPL?, override val duration: Int)
        : FishnetEvent<TTeam>(), SuspensionEvent<TTeam, TPL> {
        // The suspended team is the event's contester, which is assigned after construction.
        override val suspendedTeam: TTeam?
            get() = contester
    }

    /**
     * Either side of the substitution may be null, so a substitution with only the incoming or
     * only the outgoing player can still be represented.
     */
    class FishnetSubstitutionEvent<P : TeamPlayer<*>, T : Team<*>>(override val playerIn: P?, override val playerOut: P?)
        : FishnetEvent<T>(), SubstitutionEvent<P, T>
    class FishnetStartedTeamEvent : FishnetEvent<HandballTeam>(), StartedTeamEvent
    /**
     * Soccer goal built on the generic score-change event. All five constructor values go straight
     * to the superclass, so result, scorer, assisting, isPenalty and points behave exactly as in
     * FishnetScoreChangeEvent.
     */
    class FishnetSoccerGoalEvent(
            result: TeamIntContestScore<SoccerTeam>,
            scorer: SoccerPlayer?,
            assisting: List<SoccerPlayer>?,
            penalty: Boolean?, points: Int)
        : FishnetScoreChangeEvent<SoccerPlayer, SoccerTeam>(result, scorer, assisting, penalty, points),
            SoccerGoalEvent {
        /**
         * Goal types are not a constructor argument; they stay null until assigned after
         * construction.
         */
        override var types: List<GoalType>? = null
    }

    /**
     * situation may be null and is stored unchanged.
     */
    class FishnetSituationEvent<T : Team<*>>(override val situation: Situation<T>?) : FishnetEvent<T>(), SituationEvent<T>
    /**
     * Fixed to Team<*> instead of a type parameter, and carries no data of its own.
     */
    class FishnetShotOnTargetEvent : FishnetEvent<Team<*>>(), ShotOnTargetEvent
    class FishnetShotOffGoalEvent<C : Team<*>, TPL : TeamPlayer<*>>(override val player: TPL?) : FishnetEvent<C>(), ShotOffGoalEvent<C, TPL>
    class FishnetShotBlockedEvent<T : Team<*>, TPL : TeamPlayer<*>>(override val player: TPL?) : FishnetEvent<T>(), ShotBlockedEvent<T, TPL>
    class FishnetServiceTakenEvent : FishnetEvent<TennisTeam>(), ServiceTakenEvent
    /**
     * Open base for score changes: result and points are required, while scorer, assisting and
     * penalty may be null.
     */
    open class FishnetScoreChangeEvent<SCO : TeamPlayer<*>, T : Team<*>>(
            result: TeamIntContestScore<T>,
            scorer: SCO?,
            assisting: List<SCO>?,
            private val penalty: Boolean?, points: Int)
        : FishnetEvent<T>(), ScoreChangeEvent<SCO, T> {
        override val result = result
        override val points = points
        override val assisting = assisting
        /**
         * player is computed lazily from the constructor's scorer, so it always equals scorer; the
         * lazy delegate changes only when the value is read, not what it is.
         */
        override val player: SCO? by lazy { scorer }
        override val scorer = scorer
        /**
         * The private penalty flag is exposed only through isPenalty, which returns the
         * constructor value unchanged, null included.
         */
        override val isPenalty: Boolean? get() = penalty
    }

    /**
     * points and player are stored as given, and player may be null.
     */
    class FishnetScoreAttemptMissedEvent<C : Team<*>, TPL : TeamPlayer<*>>(override val points: Int, override val player: TPL?) : FishnetEvent<C>(), ScoreAttemptMissedEvent<C, TPL>
    /**
     * Basketball-only event; direction is a string stored as given and the player may be null.
     */
    class FishnetReboundEvent(override val direction: String, override val player: BasketballPlayer?) : FishnetEvent<BasketballTeam>(), ReboundEvent
    class FishnetPlayersWarmingUpEvent<T : Team<*>>() : FishnetEvent<T>(), PlayersWarmingUpEvent<T>
    class FishnetPlayersOnPitchEvent<T : Team<*>>() : FishnetEvent<T>(), PlayersOnPitchEvent<T>
    /**
     * lost is kept only on its own property and is not reflected in player.
     */
    class FishnetPlayerStealEvent<T : Team<*>, TPL : TeamPlayer<*>>(override val stealer: TPL?, override val lost: TPL?) : FishnetEvent<T>(), PlayerStealEvent<T, TPL> {
        /**
         * player mirrors stealer and is fixed at construction.
         */
        override val player: TPL? = stealer
    }

    /**
     * Period-start event whose break flag depends on the period number alone.
     */
    class FishnetPeriodStartedEvent<T : Team<*>>(override val period: Int) : FishnetEvent<T>(), PeriodStartedEvent<T> {
        /**
         * A break is any period from 30 up to 39: period 31 gives true, while 40 and 3 give false.
         * The value is computed once at construction.
         */
        override val isBreak: Boolean = period >= 30 && period < 40

        /**
         * Replaces the base equality: period is compared and id is not. Two events with different
         * ids but the same period, updatedTime and canceled flag are therefore equal and collapse
         * to one entry in a set.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FishnetPeriodStartedEvent<*>

            if (updatedTime != other.updatedTime) return false
            if (canceled != other.canceled) return false
            if (period != other.period) return false

            return true
        }

        /**
         * Seeds the hash with period instead of id to stay consistent with equals. For period 2,
         * no updatedTime and canceled false, the result starts at 2, becomes 31*2+0 = 62, and ends
         * as 31*62 + 1237 = 3159.
         */
        override fun hashCode(): Int {
            var result = period
            result = 31 * result + (updatedTime?.hashCode() ?: 0)
            result = 31 * result + canceled.hashCode()
            return result
        }
    }

    /**
     * result may be null and accepts a score whose period type is any PeriodStatus subtype.
     */
    class FishnetPeriodScoreEvent<C : Team<*>>(result: TeamIntScoreWithPeriods<C, out PeriodStatus>?, override val period: Int) : FishnetEvent<C>(), PeriodScoreEvent<C> {
        override val result = result
    }

    /**
     * Models a penalty shot as a score event: result, successful and points describe the attempt,
     * while number and penalty may be null.
     */
    class FishnetPenaltyShotEvent<TPL : TeamPlayer<*>, CT : Team<*>>(
            override val result: BaseScore<CT, Int>?,
            override val scorer: TPL?, override val successful: Boolean,
            override val number: Int?, private val penalty: Boolean?,
            override val points: Int) : FishnetEvent<CT>(), PenaltyShotEvent<TPL, CT> {
        /**
         * A penalty shot has no assisting players here; the list is always null.
         */
        override val assisting: MutableList<TPL>? = null
        /**
         * player mirrors scorer, and isPenalty returns the constructor flag unchanged.
         */
        override val player: TPL? = scorer
        override val isPenalty: Boolean? get() = penalty
    }

    class FishnetPenaltyRewardedEvent<TPL : TeamPlayer<*>, CT : Team<*>>(override val attacker: TPL?, override val defender: TPL?) : FishnetEvent<CT>(), PenaltyRewardedEvent<TPL, CT> {
        /**
         * player mirrors attacker; defender is exposed only through its own property.
         */
        override val player: TPL? = attacker
    }

    class FishnetOffsideEvent : FishnetEvent<SoccerTeam>(), OffsideEvent
    /**
     * Unlike the other events, type, name, id and createdTime come through the constructor, so the
     * base lateinit fields are set from the start. race is a var and can be replaced later. The
     * contester type is the core Contester rather than a team.
     */
    class FishnetMotorsportRaceEvent(
            override var type: EventType,
            override var name: String,
            override var id: Long,
            var race: MotorsportRace<*, *>,
            override var createdTime: Calendar
    ) : FishnetEvent<ag.sportradar.sdk.core.model.Contester>(), FormulaOneEvent

    /**
     * The match start, end and about-to-start events carry no data beyond the base fields.
     */
    class FishnetMatchStartedEvent<T : Team<*>>() : FishnetEvent<T>(), MatchStartedEvent<T>
    class FishnetMatchEndedEvent<T : Team<*>>() : FishnetEvent<T>(), MatchEndedEvent<T>
    class FishnetMatchAboutToStartEvent<T : Team<*>>() : FishnetEvent<T>(), MatchAboutToStartEvent<T>
    class FishnetGoalkeeperSaveEvent<T : Team<*>, TPL : TeamPlayer<*>>(override val goalkeeper: TPL?) : FishnetEvent<T>(), GoalkeeperSaveEvent<T, TPL> {
        /**
         * player mirrors goalkeeper.
         */
        override val player: TPL? = goalkeeper
    }

    class FishnetGoalUnderReviewEvent<T : Team<*>>(override val reason: String) : FishnetEvent<T>(), GoalUnderReviewEvent<T>
    class FishnetGoalKickEvent : FishnetEvent<Team<*>>(), GoalKickEvent
    class FishnetGoalCancelledEvent<T : Team<*>>(override val reason: String) : FishnetEvent<T>(), GoalCancelledEvent<T>
    class FishnetGameResumedEvent : FishnetEvent<Team<*>>(), GameResumedEvent
    class FishnetFreeThrowsAwardedEvent(override val numAwarded: Int) : FishnetEvent<BasketballTeam>(), FreeThrowsAwardedEvent
    class FishnetFreeThrowAwardedEvent : FishnetEvent<HandballTeam>(), FreeThrowAwardedEvent
    class FishnetFreeKickEvent : FishnetEvent<SoccerTeam>(), FreeKickEvent
    /**
     * The first server comes in as the contester at construction instead of being assigned
     * afterwards.
     */
    class FishnetFirstServer<T : Team<*>>(override var contester: T?) : FishnetEvent<T>(), FirstServer
    class FishnetFirstServeFaultEvent : FishnetEvent<TennisTeam>(), FirstServeFaultEvent
    class FishnetFoulEvent<C : Team<*>, TPL : TeamPlayer<*>>(override val fouling: TPL?) : FishnetEvent<C>(), FoulEvent<C, TPL> {
        /**
         * player mirrors fouling.
         */
        override val player: TPL? = fouling
    }

    class FishnetInjuryEvent<T : Team<*>, TPL : TeamPlayer<*>>(override val player: TPL?) : FishnetEvent<T>(), InjuryEvent<T, TPL>
    /**
     * injuryTimePlayed is stored as given, with no unit or range check here.
     */
    class FishnetInjuryTimeEvent<T : Team<*>>(override val injuryTimePlayed: Int) : FishnetEvent<T>(), InjuryTimeEvent<T>
    /**
     * side may be null.
     */
    class FishnetCornerEvent<T : Team<*>>(override val side: CornerSide?) : FishnetEvent<T>(), CornerEvent<T>
    /**
     * The coordinates list is required but may be empty.
     */
    class FishnetCoordinatesEvent<T : Team<*>>(override val coordinates: List<ContesterCoordinate<T>>) : FishnetEvent<T>(), CoordinatesEvent<T>
    /**
     * player is typed as TeamPlayer<*> rather than a type parameter, so a player of any team type
     * can be attached; card is required.
     */
    class FishnetCardEvent<T : Team<*>>(override val player: TeamPlayer<*>?, override val card: Card) : FishnetEvent<T>(), CardEvent<T>
    class FishnetBlockEvent(override val blocker: BasketballPlayer?, override val blocked: BasketballPlayer?) : FishnetEvent<BasketballTeam>(), BlockEvent {
        /**
         * player mirrors blocker.
         */
        override val player = blocker
        /**
         * Deprecated alias whose getter calls the default implementation declared on BlockEvent;
         * new code should read blocker.
         */
        override val blocking: BasketballPlayer?
            @Deprecated("Use blocker property.", ReplaceWith("blocker"))
            get() = super<BlockEvent>.blocking
    }

    class FishnetBallPossessionEvent<T : Team<*>> : FishnetEvent<T>(), BallPossessionEvent<T>
    class FishnetBallInPlayEvent : FishnetEvent<Team<*>>(), BallInPlayEvent
    class FishnetBackFromInjuryEvent : FishnetEvent<Team<*>>(), BackFromInjuryEvent
    class FishnePenaltyMissedEvent<T : Team<*>, TPL : TeamPlayer<*>>(override val shooter: TPL?, override val goalkeeper: TPL?) : FishnetEvent<T>(), PenaltyMissedEvent<T, TPL> {
        /**
         * player mirrors shooter; goalkeeper is exposed only through its own property.
         */
        override val player: TPL? = shooter
    }

    class FishneThrowBlockedEvent(override val blocker: HandballPlayer?, override val blocked: HandballPlayer?) : FishnetEvent<HandballTeam>(), ThrowBlockedEvent {
        /**
         * Handball counterpart of the basketball block event; player mirrors blocker.
         */
        override val player = blocker
    }


    /**
     * Holds one goalkeeper per side, each nullable; there is no player mirror for this event.
     */
    class FishnetActiveGoalkeepersEvent<T : Team<*>, TPL: TeamPlayer<*>>(override val team1Goalkeeper: TPL?, override val team2Goalkeeper: TPL?) : FishnetEvent<T>(), ActiveGoalkeepersEvent<T, TPL>
    /**
     * Handball-only substitution; both players may be null.
     */
    class FishneSeventhPlayerSubstitutionEvent(override val playerIn: HandballPlayer?, override val playerOut: HandballPlayer?) : FishnetEvent<HandballTeam>(), SeventhPlayerSubstitutionEvent
    /**
     * attendance is a var, so it can be changed after construction.
     */
    class FishnetAttendanceEvent(override var attendance: Int) : FishnetEvent<Team<*>>(), AttendanceEvent
}
