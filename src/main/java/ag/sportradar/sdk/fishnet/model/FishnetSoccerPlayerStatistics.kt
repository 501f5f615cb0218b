/*
 * Wraps one soccer player statistic, given by a string key, a PlayerStatType and a value, and adds
 * boolean flags that tell callers which kind of statistic it holds. The key, type and value pass
 * unchanged to FishnetPlayerStatistics. This class only adds the soccer checks, each a plain
 * comparison of the constructor's statType with one enum constant.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayerStatistics

/**
 * Because statType is a single enum value, at most one of the flags below is true. A type that
 * none of them names leaves every flag false.
 */
internal class FishnetSoccerPlayerStatistics(
        statKey: String,
        statType: PlayerStatType,
        statisticsValue: StatisticsValue<*>
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), SoccerPlayerStatistics {
    /**
     * Each flag is evaluated once at construction and then stored, so it reflects the statType
     * given then and never changes afterwards.
     */
    override val isPenaltyFailCount = statType == PlayerStatType.PENALTY_FAIL_COUNT
    override val isPenaltySuccessCount = statType == PlayerStatType.PENALTY_SUCCESS_COUNT
    override val isTeamMatches = statType == PlayerStatType.TEAM_MATCHES
    override val isYellowCards = statType == PlayerStatType.YELLOW_CARDS
    override val isYellowRedCards = statType == PlayerStatType.YELLOW_RED_CARDS
    override val isRedCards = statType == PlayerStatType.RED_CARDS
    override val isGoals = statType == PlayerStatType.GOALS
    override val isAssists = statType == PlayerStatType.ASSISTS
    override val isPenalties = statType == PlayerStatType.PENALTIES
    override val isShotsOnGoal = statType == PlayerStatType.SHOTS_ON_GOAL
    override val isShotsOffGoal = statType == PlayerStatType.SHOTS_OFF_GOAL
    override val isShotsBlocked = statType == PlayerStatType.SHOTS_BLOCKED
    override val isGoalByFoot = statType == PlayerStatType.GOAL_BY_FOOT
    override val isCorners = statType == PlayerStatType.CORNERS
    override val isOffsides = statType == PlayerStatType.OFFSIDES
    /**
     * GOAL_BY_HEAD here and GOALS_BY_HEADER further down are separate constants, so a statistic of
     * one of these types sets only its own flag and never both.
     */
    override val isGoalByHead = statType == PlayerStatType.GOAL_BY_HEAD
    override val isSubstitutedIn = statType == PlayerStatType.SUBSTITUTED_IN
    override val isFirstGoals = statType == PlayerStatType.FIRST_GOALS
    override val isLastGoals = statType == PlayerStatType.LAST_GOALS
    override val isMatchesDrawn = statType == PlayerStatType.MATCHES_DRAWN
    override val isMatchesLost = statType == PlayerStatType.MATCHES_LOST
    override val isMatchesWon = statType == PlayerStatType.MATCHES_WON
    override val isNumberOfCardsInFirstHalf = statType == PlayerStatType.NUMBER_OF_CARDS_IN_FIRST_HALF
    override val isNumberOfCardsInSecondHalf = statType == PlayerStatType.NUMBER_OF_CARDS_IN_SECOND_HALF
    override val isOwnGoals = statType == PlayerStatType.OWN_GOALS
    override val isSubstitutedOut = statType == PlayerStatType.SUBSTITUTED_OUT
    override val isTotalShots = statType == PlayerStatType.TOTAL_SHOTS
    override val isGoalsByHeader = statType == PlayerStatType.GOALS_BY_HEADER
    override val isGoalPoints = statType == PlayerStatType.GOAL_POINTS
    override val isTeamScored = statType == PlayerStatType.TEAM_SCORED
    override val isTeamConceded = statType == PlayerStatType.TEAM_CONCEDED
}
