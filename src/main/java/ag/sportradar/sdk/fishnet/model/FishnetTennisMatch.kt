/*
 * Models a live tennis match on top of the staged-match base class. mergeWithNewMatch copies fresh
 * state from another TennisMatch and then calls calculateState, which works out the serve side and
 * the game, break, set and match point flags. It does this from the set score, the current
 * period's games, the game points and the tie-break type of the details coverage. addPoint steps a
 * tennis point score forward, the tie-break helpers classify periods by set count, and the
 * break-time check clears breakTime once the break has run out.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.ServicePosition
import ag.sportradar.sdk.core.model.teammodels.TeamIntContestScore
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.tennis.BreakTime
import ag.sportradar.sdk.sports.model.tennis.TennisDetailsCoverage
import ag.sportradar.sdk.sports.model.tennis.TennisGameOpportunity
import ag.sportradar.sdk.sports.model.tennis.TennisGameScore
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisMatchDetails
import ag.sportradar.sdk.sports.model.tennis.TennisMatchStatus
import ag.sportradar.sdk.sports.model.tennis.TennisPeriodStatus
import ag.sportradar.sdk.sports.model.tennis.TennisScore
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import ag.sportradar.sdk.sports.model.tennis.TennisTournament
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentStage

import kotlin.math.abs
import kotlin.math.ceil

/**
 * Fields are mutable and shared: mergeWithNewMatch writes them and calculateState reads some of
 * them and rewrites the opportunity fields.
 */
@Suppress("TooManyFunctions")
internal open class FishnetTennisMatch(environment: LoadableEnvironment, timeProvider: AccurateTimeProvider?) :
    FishnetStagedMatchImpl<TennisTeam, TennisMatchDetails, TennisDetailsCoverage, TennisMatchStatus, TennisPeriodStatus, TennisTournamentStage, TennisTournament>(
        environment,
        timeProvider
    ),
    TennisMatch, FishnetServiceMatch<TennisTeam> {
    /**
     * calculateState compares this by reference with team1 and team2, so it must hold one of this
     * match's own team objects.
     */
    @Parametrizable
    override var serviceTeam: TennisTeam? = null

    @Parametrizable
    override var servicePosition: ServicePosition? = null

    /**
     * The same list instance is kept for the match's lifetime; calculateState and
     * mergeWithNewMatch only clear and refill it.
     */
    @Parametrizable
    override val gameOpportunities: MutableList<TennisGameOpportunity> = mutableListOf()

    /**
     * Set to the leader's lead in point steps, e.g. 40-15 gives 3 - 1 = 2.
     */
    @Parametrizable
    override var gameOpportunityCount = 0

    @Parametrizable
    override var lastGameOpportunity: TennisGameOpportunity? = null

    @Parametrizable
    override var gameOpportunityTeam: TennisTeam? = null

    @Parametrizable
    override var courtName: String? = null

    @Parametrizable
    override var breakTime: BreakTime? = null

    @Parametrizable
    override var tieBreakScores: List<Pair<TennisPeriodStatus, TennisGameScore>>? = null

    @Parametrizable
    override var numberOfSets: Int? = null

    @Parametrizable
    override var supportsTieBreaks: Boolean? = null

    override var bestOfSets: Int? = null

    /**
     * In this class it is only copied from another FishnetTennisMatch during a merge.
     */
    var waitingForBreakToFinish: Boolean = false

    /**
     * Does nothing unless the match is live and the set score, current period games and
     * FishnetGamePoints are all present. It also requires detailsCoverage to be a
     * FishnetTennisDetailsCoverage, because the cast below throws otherwise.
     */
    private fun calculateState() {
        val currentTennisScore = score as? TennisScore
        val currentPeriodScore =
            currentPeriodIdx?.let { currentTennisScore?.periodScores?.getOrNull(it)?.score as? TeamIntContestScore<TennisTeam> }
        val gamePoints = currentTennisScore?.gamePoints as? FishnetGamePoints
        if (currentTennisScore != null && live && currentPeriodIdx != null && currentPeriodScore?.team1 != null
            && currentPeriodScore.team2 != null && gamePoints != null && currentTennisScore.team1 != null
            && currentTennisScore.team2 != null
        ) {
            val detailsCoverage = detailsCoverage as FishnetTennisDetailsCoverage
            // True in the deciding set. For example, with 3 sets a combined set score of 1-1 gives
            // 2 >= 3 - 1.
            val fullSet = ((parentStage as? TennisTournamentStage)?.sets ?: 0) > 0 &&
                ((currentTennisScore.team1!! + currentTennisScore.team2!!) >= ((parentStage as? TennisTournamentStage)?.sets
                    ?: 0) - 1)
            // Regular tie-break: not the deciding set, tie-break type 1, and both sides on 6 or
            // more games.
            val set12corect =
                (!fullSet && detailsCoverage.tieBreakType == 1) && (currentPeriodScore.team1!! >= 6 && currentPeriodScore.team2!! >= 6)
            val supperTiebreakSet =
                detailsCoverage.tieBreakType == 7 || detailsCoverage.tieBreakType == 10
            // A tie-break type of 7 or 10 only means a super tie-break in the deciding set.
            val superTieBreak = supperTiebreakSet && fullSet
            val tieBreak =
                set12corect || superTieBreak
            val team1Points = gamePoints.team1.points
            val team2Points = gamePoints.team2.points
            // Outside a tie-break the points are stored as 0/15/30/40/50, which map to 0..4 here
            val (team1Games, team2Games) = if (tieBreak) {
                team1Points to team2Points
            } else {
                (if (team1Points > 0) ceil(team1Points / 10.0f).toInt() - 1 else 0) to (if (team2Points > 0) ceil(
                    team2Points / 10.0f
                ).toInt() - 1 else 0)
            }

            val stage = parentStage
            numberOfSets = (stage as? TennisTournamentStage)?.sets

            // The combined point count sets the serve side: 15-0 is 1 + 0 = 1, which is odd, so
            // Left; 15-15 is 2, so Right.
            servicePosition = if ((team1Games + team2Games) % 2 == 0) ServicePosition.Right else ServicePosition.Left

            // Points needed to win: 7 in a regular tie-break, 7 or 10 (the type value itself) in a
            // super tie-break, and 4 steps in a normal game.
            val pointsRequired = if (set12corect) 7 else if (superTieBreak) detailsCoverage.tieBreakType else 4

            // Only a leading side can hold an opportunity. A level score yields 0 points, which is
            // always below pointsRequired - 1, so it returns early.
            val (gameOpportunityPointCount, gameOpportunityGameCount) = if (team1Games > team2Games) {
                gameOpportunityTeam = team1
                team1Games to currentPeriodScore.team1!!
            } else if (team2Games > team1Games) {
                gameOpportunityTeam = team2
                team2Games to currentPeriodScore.team2!!
            } else {
                0 to 0
            }

            val advantage = abs(team1Games - team2Games)

            gameOpportunities.clear()
            // 40-30 maps to 3 vs 2, and 3 >= 4 - 1, so team1 has an opportunity. 30-15 maps to 2
            // vs 1 and returns early. On this path only the list and the team are reset.
            if (gameOpportunityPointCount < (pointsRequired - 1) || (detailsCoverage.needAdvantage && !(advantage > 0))) {
                gameOpportunityTeam = null
                return
            }

            gameOpportunityCount = advantage

            // A break point is an opportunity held by the side not serving. This is a reference
            // comparison, which is why serviceTeam is remapped during merge.
            val gamePointAdded = if (gameOpportunityTeam !== serviceTeam) {
                TennisGameOpportunity.BreakPoint
            } else {
                TennisGameOpportunity.GamePoint
            }
            gameOpportunities.add(gamePointAdded)
            lastGameOpportunity = gamePointAdded

            // In a super tie-break every opportunity also decides the match. Otherwise a set point
            // needs 5 or more games while leading the set, e.g. 5-4, or any regular tie-break.
            if (superTieBreak) {
                TennisGameOpportunity.MatchPoint.also {
                    gameOpportunities.add(it)
                    lastGameOpportunity = it
                }
            } else if ((gameOpportunityGameCount >= 5 && (
                ((currentPeriodScore.team1!! - currentPeriodScore.team2!! > 0) && (gameOpportunityTeam == team1)) ||
                    ((currentPeriodScore.team2!! - currentPeriodScore.team1!! > 0) && (gameOpportunityTeam == team2)))) ||
                set12corect
            ) {
                TennisGameOpportunity.SetPoint.also {
                    gameOpportunities.add(it)
                    lastGameOpportunity = it
                }
            }

            if (gameOpportunities.contains(TennisGameOpportunity.SetPoint)) {
                // Sets needed to win: 3 sets gives 2 and 5 sets gives 3. With no tournament stage
                // it is -1, so no match point can follow.
                val setsToWinMatch =
                    (stage as? TennisTournamentStage)?.let { ceil(it.sets / 2.0f).toInt() } ?: -1
                val completedSets =
                    currentTennisScore.periodScores.filterIndexed { index, _ -> index != currentPeriodIdx }
                        .map { it.score as TeamIntContestScore<TennisTeam> }
                        .filter { it.team1 != null && it.team2 != null }
                // Counts every period other than the current one with both scores set in which the
                // opportunity team has more games.
                val currentSetsWon: Int = completedSets
                    .count { ((gameOpportunityTeam == team1 && it.team1!! > it.team2!!) || (gameOpportunityTeam == team2 && it.team2!! > it.team1!!)) }

                // With best of 3, having won set one and holding a set point in set two gives 2 -
                // 1 = 1, so this is also a match point.
                val needToWinToGetMatch = setsToWinMatch - currentSetsWon
                if (needToWinToGetMatch == 1) {
                    TennisGameOpportunity.MatchPoint.also {
                        gameOpportunities.add(it)
                        lastGameOpportunity = it
                    }
                }
            }

            if (gameOpportunities.isEmpty()) gameOpportunityTeam = null
        }
    }

    /**
     * When condition is not true it follows 0, 15, 30, 40. At 40-40 it moves to 50 (advantage), at
     * 40 against 50 it drops back to 40, and 1000 marks the game won. Any other value, including
     * null, becomes 0. Only the first score is returned; the caller updates the other side.
     */
    internal fun addPoint(score: Int?, otherScore: Int?, condition: Boolean?): Int {
        if (condition != true) {
            return when (score) {
                0 -> 15
                15 -> 30
                30 -> 40
                // advantage if other is 40, back to 40 if other has advantage, game otherwise
                40 -> when (otherScore) {
                    40 -> 50
                    50 -> 40
                    else -> 1000
                }
                50 -> 1000
                else -> 0
            }
        }
        // When condition is true (tie-break counting) the score just increments: 3 gives 4.
        return (score ?: 0) + 1
    }

    /**
     * Returns true, and clears breakTime, once start plus duration (taken as seconds) is earlier
     * than the current time. Start 100 s with duration 90 s at a time of 200 s gives 190 < 200, so
     * true. It returns false without a time provider or a break time.
     */
    override fun isBreakTimeInProgress(): Boolean {
        val currentBreakTime = breakTime
        val isBreakTime = currentBreakTime?.let {
            val currentTimeMillis = timeProvider?.getAccurateTime()?.time ?: return false
            (currentBreakTime.start?.time?.time ?: 0L) / 1000 + currentBreakTime.duration < currentTimeMillis / 1000
        } == true
        if (isBreakTime) {
            breakTime = null
        }
        return isBreakTime
    }

    /**
     * Periods are zero-based, and a missing set count defaults to 3, so only period 2 onwards
     * counts as the deciding set.
     */
    override fun isSuperTieBreakPeriod(period: Int): Boolean {
        val fullSet = ((numberOfSets ?: 3) > 0 && period >= (numberOfSets ?: 3) - 1)
        return supportsTieBreaks == true && fullSet
    }

    /**
     * A period is a tie-break when both sides reach 6 games, outside the deciding set or with type
     * 1. It is also a tie-break whenever it is the deciding set and tie-breaks are supported.
     */
    fun isTieBreakPeriod(period: Int?): Boolean {
        if (period == null) return false
        val currentPeriodScore = score?.periodScores?.get(period)
        val fullSet = ((numberOfSets ?: 3) > 0 && period >= (numberOfSets ?: 3) - 1)
        val tieBreak1vs1 = !fullSet || (detailsCoverage as? FishnetTennisDetailsCoverage)?.tieBreakType == 1

        return (tieBreak1vs1 &&
            ((currentPeriodScore?.score as? TeamIntContestScore<*>)?.team1 ?: 0) >= 6 &&
            ((currentPeriodScore?.score as? TeamIntContestScore<*>)?.team2 ?: 0) >= 6) || supportsTieBreaks == true && fullSet
    }

    /**
     * A match that is not a TennisMatch is ignored.
     */
    override fun mergeWithNewMatch(match: Match<*, *, *, *, *>) {
        if (match is TennisMatch) {
            this.live = match.live
            this.score = match.score as TeamIntScoreWithPeriods<TennisTeam, TennisPeriodStatus>
            this.status = match.status
            (this.time as? FishnetCountingContestTime)?.merge(match.time)

            // Maps the incoming serving team onto this match's own team objects. If it matches
            // neither team, the current value is kept.
            this.serviceTeam = when (match.serviceTeam) {
                match.team1 -> team1
                match.team2 -> team2
                else -> serviceTeam
            }
            this.servicePosition = match.servicePosition
            this.gameOpportunities.clear()
            this.gameOpportunities.addAll(match.gameOpportunities)
            this.gameOpportunityCount = match.gameOpportunityCount
            this.gameOpportunityTeam = match.gameOpportunityTeam
            this.lastGameOpportunity = match.lastGameOpportunity
            this.courtName = match.courtName
            this.breakTime = match.breakTime
            this.tieBreakScores = match.tieBreakScores
            this.numberOfSets = match.numberOfSets
            this.supportsTieBreaks = match.supportsTieBreaks
            // bestOfSets is not copied; waitingForBreakToFinish only comes from another
            // FishnetTennisMatch.
            if (match is FishnetTennisMatch) {
                this.waitingForBreakToFinish = match.waitingForBreakToFinish
            }
            // Runs last so it sees the merged score, live flag, serving team and set count. When
            // its conditions hold it replaces the copied opportunity fields.
            calculateState()
        }
    }
}
