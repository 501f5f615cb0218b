/*
 * Soccer match statistic built on FishnetMatchStatistics. Twenty-two flags are each fixed at
 * construction by testing statType against one MatchStatType constant, and every interface query
 * returns its flag without further work. Because each flag tests a different constant, at most one
 * is true, and an unlisted type leaves all of them false.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.soccer.SoccerMatchStatistics

internal class FishnetSoccerMatchStatistics(
    statType: MatchStatType,
    name: String,
    statisticsValue: StatisticsValue<*>,
    valueUnit: ValueUnit,
) : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), SoccerMatchStatistics {

    private val isGoals = statType == MatchStatType.GOALS
    /**
     * PENALTIES and GOALS are separate constants, so one statistic never reports true from both
     * isGoals and isPenalties.
     */
    private val isPenalties = statType == MatchStatType.PENALTIES
    private val isYellowCards = statType == MatchStatType.YELLOW_CARDS
    private val isYellowRedCards = statType == MatchStatType.YELLOW_RED_CARDS
    private val isRedCards = statType == MatchStatType.RED_CARDS
    private val isBallPossession = statType == MatchStatType.BALL_POSSESSION
    /**
     * The situation queries are backed by shorter constant names: ATTACK, DANGEROUS_ATTACK and
     * BALL_SAFE. A rename on either side must keep each query paired with its constant.
     */
    private val isAttackingSituations = statType == MatchStatType.ATTACK
    private val isDangerousAttackingSituations = statType == MatchStatType.DANGEROUS_ATTACK
    private val isBallSafeSituations = statType == MatchStatType.BALL_SAFE
    /**
     * The shot flags map goal wording to target constants: SHOT_ON_TARGET answers isShotsOnGoal
     * and SHOT_OFF_TARGET answers isShotsOffGoal.
     */
    private val isShotsOnGoal = statType == MatchStatType.SHOT_ON_TARGET
    private val isShotsOffGoal = statType == MatchStatType.SHOT_OFF_TARGET
    private val isShotsBlocked = statType == MatchStatType.SHOTS_BLOCKED
    private val isOffsides = statType == MatchStatType.OFFSIDES
    private val isFouls = statType == MatchStatType.FOULS
    private val isCornerKicks = statType == MatchStatType.CORNER_KICKS
    private val isFreeKicks = statType == MatchStatType.FREE_KICKS
    /**
     * GOAL_ATTEMPTS is its own constant, so a goal-attempts statistic reports false from both the
     * shot-on and shot-off queries.
     */
    private val isGoalAttempts = statType == MatchStatType.GOAL_ATTEMPTS
    private val isGoalKicks = statType == MatchStatType.GOAL_KICKS
    private val isInjuries = statType == MatchStatType.INJURIES
    private val isSaves = statType == MatchStatType.SAVES
    private val isSubstitutions = statType == MatchStatType.SUBSTITUTIONS
    private val isThrowIns = statType == MatchStatType.THROW_INS

    override fun isGoals() = isGoals

    override fun isPenalties() = isPenalties

    override fun isYellowCards() = isYellowCards

    override fun isYellowRedCards() = isYellowRedCards

    override fun isRedCards() = isRedCards

    override fun isBallPossession() = isBallPossession

    override fun isAttackingSituations() = isAttackingSituations

    override fun isDangerousAttackingSituations() = isDangerousAttackingSituations

    override fun isBallSafeSituations() = isBallSafeSituations

    override fun isShotsOnGoal() = isShotsOnGoal

    override fun isShotsOffGoal() = isShotsOffGoal

    override fun isShotsBlocked() = isShotsBlocked

    override fun isOffsides() = isOffsides

    override fun isFouls() = isFouls

    override fun isCornerKicks() = isCornerKicks

    override fun isFreeKicks() = isFreeKicks

    override fun isGoalAttempts() = isGoalAttempts

    override fun isGoalKicks() = isGoalKicks

    override fun isInjuries() = isInjuries

    override fun isSaves() = isSaves

    override fun isSubstitutions() = isSubstitutions

    override fun isThrowIns() = isThrowIns
}
