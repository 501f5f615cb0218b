/*
 * Describes a handball match statistic by forwarding the type, name, value and unit to
 * FishnetMatchStatistics and exposing a Boolean flag for each handball statistic type. Every flag
 * is computed once at construction by comparing the type with a single MatchStatType constant. No
 * two flags test the same constant, so at most one flag in this class is true, and a type with no
 * flag here leaves all of them false.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.handball.HandballMatchStatistics

internal class FishnetHandballMatchStatistics internal constructor(
        statType: MatchStatType,
        name: String,
        statisticsValue: StatisticsValue<*>,
        valueUnit: ValueUnit
) : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), HandballMatchStatistics {
  override val isYellowCards = statType == MatchStatType.YELLOW_CARDS
  override val isYellowRedCards = statType == MatchStatType.YELLOW_RED_CARDS
  override val isRedCards = statType == MatchStatType.RED_CARDS
  override val isTechnicalFaults = statType == MatchStatType.TECHNICAL_FAULTS
  override val isSaves = statType == MatchStatType.SAVES
  override val isSteals = statType == MatchStatType.STEALS
  override val isBallPossession = statType == MatchStatType.BALL_POSSESSION
  override val isFouls = statType == MatchStatType.FOULS
  /**
   * The flag name and the tested constant differ here, and also on isFreeThrows and isThrows.
   * These three flags reflect MAX_POINTS, FREE_THROWS_SCORED and SHOTS respectively.
   */
  override val isMaxGoals = statType == MatchStatType.MAX_POINTS
  /**
   * SEVEN_METERS_SCORED and GOALS_7M are separate constants, so isSevenMetersScored and
   * is7MeterGoals are never both true for one statistic.
   */
  override val isSevenMetersScored = statType == MatchStatType.SEVEN_METERS_SCORED
  override val isFreeThrows = statType == MatchStatType.FREE_THROWS_SCORED
  override val is2MinPenalties = statType == MatchStatType.TWO_MINUTES_PENALTIES
  override val isPowerplayGoals = statType == MatchStatType.GOALS_IN_POWERPLAY
  override val isShortHandedGoals = statType == MatchStatType.GOALS_SHORT_HANDED
  override val isAttackSuccess = statType == MatchStatType.ATTACK_SUCCESS
  /**
   * The percentage flags are separate from the count flags above, so GOALS_POWERPLAY_PERCENT sets
   * only isPowerPlayGoalsPercent and not isPowerplayGoals.
   */
  override val isPowerPlayGoalsPercent = statType == MatchStatType.GOALS_POWERPLAY_PERCENT
  override val isShortHandedGoalsPercent =
      statType == MatchStatType.GOALS_SHORT_HANDED_PERCENT
  override val isGoals = statType == MatchStatType.GOALS
  override val isFastbreakGoals = statType == MatchStatType.FASTBREAK_GOALS
  override val isBreakthroughGoals = statType == MatchStatType.GOALS_BREAKTHROUGH
  override val isPivotGoals = statType == MatchStatType.PIVOT_GOALS
  override val isPivotMisses = statType == MatchStatType.PIVOT_MISSES
  override val isPivotPosts = statType == MatchStatType.PIVOT_POSTS
  override val isPivotBlocks = statType == MatchStatType.PIVOT_BLOCKS
  override val isRightWingGoals = statType == MatchStatType.RIGHT_WING_GOALS
  override val isLeftWingGoals = statType == MatchStatType.LEFT_WING_GOALS
  override val is9MeterGoals = statType == MatchStatType.GOALS_9M
  override val is9MeterThrows = statType == MatchStatType.SHOTS_9M
  override val is7MeterGoals = statType == MatchStatType.GOALS_7M
  /**
   * Zone flags do not roll up. A type of GOALS_6M_LEFT sets is6MLeftGoals while is6MeterGoals
   * stays false, because each flag checks only its own constant.
   */
  override val is6MeterGoals = statType == MatchStatType.GOALS_6M
  override val is6MeterThrows = statType == MatchStatType.SHOTS_6M
  override val is6MCentreGoals = statType == MatchStatType.GOALS_6M_CENTRE
  override val is6MLeftGoals = statType == MatchStatType.GOALS_6M_LEFT
  override val is6MRightGoals = statType == MatchStatType.GOALS_6M_RIGHT
  override val is6MLeftThrows = statType == MatchStatType.SHOTS_6M_LEFT
  override val is6MRightThrows = statType == MatchStatType.SHOTS_6M_RIGHT
  /**
   * As with the zone flags, SHOTS_BLOCKED and SHOT_OFF_TARGET do not also set isThrows.
   */
  override val isThrows = statType == MatchStatType.SHOTS
  override val isBlockedThrows = statType == MatchStatType.SHOTS_BLOCKED
  override val isThrowsOffTarget = statType == MatchStatType.SHOT_OFF_TARGET
  override val is7MeterSaves = statType == MatchStatType.SAVES_7M
  override val isWingMisses = statType == MatchStatType.WING_MISSES
  override val isWingPosts = statType == MatchStatType.WING_POSTS
  override val isWingBlocks = statType == MatchStatType.WING_BLOCKS
  override val isBreakthroughSaves = statType == MatchStatType.SAVES_BREAKTHROUGH
  override val isBreakthroughMisses = statType == MatchStatType.MISSES_BREAKTHROUGH
  override val isBreakthroughPosts = statType == MatchStatType.POSTS_BREAKTHROUGH
  override val isBreakthroughBlocks = statType == MatchStatType.BLOCKS_BREAKTHROUGH
  override val isTimeouts = statType == MatchStatType.TIMEOUTS
  override val isBlueCards = statType == MatchStatType.BLUE_CARDS
  /**
   * AWARDED_7M and SHOTS_7M are distinct constants, so one statistic can flag awarded or taken
   * seven-meter shots, but not both.
   */
  override val is7MeterShotsAwarded = statType == MatchStatType.AWARDED_7M
  override val is7MeterShots = statType == MatchStatType.SHOTS_7M
  /**
   * The backcourt flags form their own set, and none of them shares a constant with the throw,
   * goal or save flags above.
   */
  override val isBackcourtShots = statType == MatchStatType.BACKCOURT_SHOTS
  override val isBackcourtGoals = statType == MatchStatType.BACKCOURT_GOALS
  override val isBackcourtMisses = statType == MatchStatType.BACKCOURT_MISSES
  override val isBackcourtSaves = statType == MatchStatType.BACKCOURT_SAVES
  override val isBackcourtPosts = statType == MatchStatType.BACKCOURT_POSTS
  override val isBackcourtBlocks = statType == MatchStatType.BACKCOURT_BLOCKS
}
