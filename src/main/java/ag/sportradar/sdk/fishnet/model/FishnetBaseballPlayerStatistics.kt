/*
 * Tags one baseball player statistic with boolean flags that say which fielding, hitting or
 * pitching stat it carries, so callers can test a named flag instead of matching on the stat type.
 * The key, type and value pass unchanged to FishnetPlayerStatistics. Each flag is fixed once, when
 * the object is built, by comparing the given PlayerStatType with a single enum constant. Each
 * type compared here turns on exactly one flag, except GAMES_FINISHED, which turns on two. A type
 * that no line compares leaves every flag false.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.baseball.BaseballPlayerStatistics

/**
 * Open, so subclasses inherit every flag as it is set here. The flags read only statType and never
 * statKey or statisticsValue. A value whose content does not match its type therefore still gets
 * its flags from the type alone. StatisticsValue<out Any> accepts a value of any element type, and
 * nothing in this class inspects or converts it.
 */
internal open class FishnetBaseballPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<out Any>
) : FishnetPlayerStatistics(statKey, statType, statisticsValue), BaseballPlayerStatistics {
    override val isFieldingGamesPlayed = statType == PlayerStatType.FIELDING_GAMES_PLAYED
    override val isFieldingGamesStarted = statType == PlayerStatType.FIELDING_GAMES_STARTED
    override val isFieldingTotalChances = statType == PlayerStatType.FIELDING_TOTAL_CHANCES
    override val isFieldingPutouts = statType == PlayerStatType.FIELDING_PUTOUTS
    override val isFieldingAssists = statType == PlayerStatType.FIELDING_ASSISTS
    override val isFieldingErrorsTotal = statType == PlayerStatType.FIELDING_ERRORS_TOTAL
    override val isFieldingDoublePlays = statType == PlayerStatType.FIELDING_DOUBLE_PLAYS
    override val isFieldingPassedBalls = statType == PlayerStatType.FIELDING_PASSED_BALLS
    /**
     * The break onto the next line is only for length. The flag is compared the same way as its
     * neighbours.
     */
    override val isFieldingWildPitchesWhileCatching =
        statType == PlayerStatType.FIELDING_WILD_PITCHES_WHILE_CATCHING
    override val isFieldingPercentage = statType == PlayerStatType.FIELDING_PERCENTAGE
    override val isFieldingRangeFactor = statType == PlayerStatType.FIELDING_RANGE_FACTOR
    override val isFieldingTriplePlays = statType == PlayerStatType.FIELDING_TRIPLE_PLAYS
    override val isFieldingErrorsThrowing = statType == PlayerStatType.FIELDING_ERRORS_THROWING
    override val isFieldingErrorsFielding = statType == PlayerStatType.FIELDING_ERRORS_FIELDING
    override val isFieldingErrorsInterference = statType == PlayerStatType.FIELDING_ERRORS_INTERFERENCE
    override val isHittingGamesPlayed = statType == PlayerStatType.HITTING_GAMES_PLAYED
    override val isHittingGamesStarted = statType == PlayerStatType.HITTING_GAMES_STARTED
    override val isHittingAtBats = statType == PlayerStatType.HITTING_AT_BATS
    override val isHittingPlateAppearances = statType == PlayerStatType.HITTING_PLATE_APPEARANCES
    override val isHittingTotalRunsScored = statType == PlayerStatType.HITTING_TOTAL_RUNS_SCORED
    override val isHittingHits = statType == PlayerStatType.HITTING_HITS
    override val isHittingDoubles = statType == PlayerStatType.HITTING_DOUBLES
    override val isHittingTriples = statType == PlayerStatType.HITTING_TRIPLES
    override val isHittingHomeRuns = statType == PlayerStatType.HITTING_HOME_RUNS
    override val isHittingRunsBattedIn = statType == PlayerStatType.HITTING_RUNS_BATTED_IN
    override val isHittingWalks = statType == PlayerStatType.HITTING_WALKS
    override val isHittingTotalStrikeouts = statType == PlayerStatType.HITTING_TOTAL_STRIKEOUTS
    override val isHittingStolenBases = statType == PlayerStatType.HITTING_STOLEN_BASES
    override val isHittingCaughtStealing = statType == PlayerStatType.HITTING_CAUGHT_STEALING
    /**
     * Rate stats such as batting average are flagged the same way as counts. A flag tells only
     * which stat this is, not how its number is scaled; the number itself stays in
     * statisticsValue.
     */
    override val isHittingBattingAverage = statType == PlayerStatType.HITTING_BATTING_AVERAGE
    override val isHittingOnBasePercentage = statType == PlayerStatType.HITTING_ON_BASE_PERCENTAGE
    override val isHittingSluggingPercentage = statType == PlayerStatType.HITTING_SLUGGING_PERCENTAGE
    override val isHittingOnBasePercentagePlusSlugging =
        statType == PlayerStatType.HITTING_ON_BASE_PERCENTAGE_PLUS_SLUGGING
    override val isHittingIsolatedPower = statType == PlayerStatType.HITTING_ISOLATED_POWER
    override val isHittingBattingAverageOnBallsInPlay =
        statType == PlayerStatType.HITTING_BATTING_AVERAGE_ON_BALLS_IN_PLAY
    override val isHittingWalksPerStrikeout = statType == PlayerStatType.HITTING_WALKS_PER_STRIKEOUT
    override val isHittingGroundBallToFlyBallRatio =
        statType == PlayerStatType.HITTING_GROUND_BALL_TO_FLY_BALL_RATIO
    override val isHittingExtraBaseHits = statType == PlayerStatType.HITTING_EXTRA_BASE_HITS
    override val isHittingAtBatsPerHomeRun = statType == PlayerStatType.HITTING_AT_BATS_PER_HOME_RUN
    override val isHittingAtBatsWithRunnersInScoringPosition =
        statType == PlayerStatType.HITTING_AT_BATS_WITH_RUNNERS_IN_SCORING_POSITION
    override val isHittingHitsWithRunnersInScoringPosition =
        statType == PlayerStatType.HITTING_HITS_WITH_RUNNERS_IN_SCORING_POSITION
    override val isHittingGroundBallsIntoDoublePlay =
        statType == PlayerStatType.HITTING_GROUND_BALLS_INTO_DOUBLE_PLAY
    override val isHittingPickedOff = statType == PlayerStatType.HITTING_PICKED_OFF
    override val isHittingRunnersOnBaseWithTwoOuts =
        statType == PlayerStatType.HITTING_RUNNERS_ON_BASE_WITH_TWO_OUTS
    override val isHittingRunsBattedInWithTwoOuts =
        statType == PlayerStatType.HITTING_RUNS_BATTED_IN_WITH_TWO_OUTS
    override val isHittingTeamRunnersLeftOnBase =
        statType == PlayerStatType.HITTING_TEAM_RUNNERS_LEFT_ON_BASE
    override val isHittingTotalBases = statType == PlayerStatType.HITTING_TOTAL_BASES
    override val isPitchingOverallGamesPlayed = statType == PlayerStatType.PITCHING_OVERALL_GAMES_PLAYED
    override val isPitchingOverallGamesStarted = statType == PlayerStatType.PITCHING_OVERALL_GAMES_STARTED
    override val isPitchingOverallWins = statType == PlayerStatType.PITCHING_OVERALL_WINS
    override val isPitchingOverallLosses = statType == PlayerStatType.PITCHING_OVERALL_LOSSES
    override val isPitchingOverallEarnedRunAverage =
        statType == PlayerStatType.PITCHING_OVERALL_EARNED_RUN_AVERAGE
    override val isPitchingOverallHolds = statType == PlayerStatType.PITCHING_OVERALL_HOLDS
    override val isPitchingOverallSaves = statType == PlayerStatType.PITCHING_OVERALL_SAVES
    override val isPitchingOverallSaveOpportunities =
        statType == PlayerStatType.PITCHING_OVERALL_SAVE_OPPORTUNITIES
    override val isPitchingOverallInningsPitched = statType == PlayerStatType.PITCHING_OVERALL_INNINGS_PITCHED
    override val isPitchingOverallHitsAllowed = statType == PlayerStatType.PITCHING_OVERALL_HITS_ALLOWED
    override val isPitchingOverallTotalRunsAllowed =
        statType == PlayerStatType.PITCHING_OVERALL_TOTAL_RUNS_ALLOWED
    override val isPitchingOverallEarnedRunsAllowed =
        statType == PlayerStatType.PITCHING_OVERALL_EARNED_RUNS_ALLOWED
    override val isPitchingOverallHomeRunsAllowed =
        statType == PlayerStatType.PITCHING_OVERALL_HOME_RUNS_ALLOWED
    override val isPitchingOverallWalks = statType == PlayerStatType.PITCHING_OVERALL_WALKS
    override val isPitchingOverallTotalStrikeouts =
        statType == PlayerStatType.PITCHING_OVERALL_TOTAL_STRIKEOUTS
    override val isPitchingOverallOpponentsBattingAverage =
        statType == PlayerStatType.PITCHING_OVERALL_OPPONENTS_BATTING_AVERAGE
    override val isPitchingOverallWalksPlusHitsPerInningsPitched =
        statType == PlayerStatType.PITCHING_OVERALL_WALKS_PLUS_HITS_PER_INNINGS_PITCHED
    /**
     * The constant name spells out the 9, so the rate base is part of the type and not derived
     * here.
     */
    override val isPitchingOverallStrikeoutsPer9Innings =
        statType == PlayerStatType.PITCHING_OVERALL_STRIKEOUTS_PER_9_INNINGS
    override val isPitchingOverallStrikeoutsPerWalk =
        statType == PlayerStatType.PITCHING_OVERALL_STRIKEOUTS_PER_WALK
    override val isPitchingOverallGroundBallToFlyBallRatio =
        statType == PlayerStatType.PITCHING_OVERALL_GROUND_BALL_TO_FLY_BALL_RATIO
    override val isPitchingOverallQualityStarts = statType == PlayerStatType.PITCHING_OVERALL_QUALITY_STARTS
    override val isPitchingOverallCompleteGames = statType == PlayerStatType.PITCHING_OVERALL_COMPLETE_GAMES
    override val isPitchingOverallShutouts = statType == PlayerStatType.PITCHING_OVERALL_SHUTOUTS
    override val isPitchingOverallBattersFaced = statType == PlayerStatType.PITCHING_OVERALL_BATTERS_FACED
    override val isPitchingOverallBlownSaves = statType == PlayerStatType.PITCHING_OVERALL_BLOWN_SAVES
    override val isPitchingOverallFlyOuts = statType == PlayerStatType.PITCHING_OVERALL_FLY_OUTS
    override val isPitchingOverallGroundOuts = statType == PlayerStatType.PITCHING_OVERALL_GROUND_OUTS
    override val isPitchingOverallHitBatters = statType == PlayerStatType.PITCHING_OVERALL_HIT_BATTERS
    override val isPitchingOverallIntentionalWalks =
        statType == PlayerStatType.PITCHING_OVERALL_INTENTIONAL_WALKS
    override val isPitchingOverallPitchCount = statType == PlayerStatType.PITCHING_OVERALL_PITCH_COUNT
    override val isPitchingOverallTotalStrikes = statType == PlayerStatType.PITCHING_OVERALL_TOTAL_STRIKES
    /**
     * From here to the end, the constants carry no HITTING_, FIELDING_ or PITCHING_OVERALL_
     * prefix. The group in each property name is assigned only by this mapping. ERRORS sets
     * isFieldingErrors, not isFieldingErrorsTotal. Moving a constant to another group means
     * editing the property it feeds here.
     */
    override val isFieldingErrors = statType == PlayerStatType.ERRORS
    override val isHittingAtBatsPerStrikeout = statType == PlayerStatType.AT_BATS_PER_STRIKEOUT
    override val isHittingRunnersLeftOnBase = statType == PlayerStatType.RUNNERS_LEFT_ON_BASE
    override val isHittingBallsInPlay = statType == PlayerStatType.BALLS_IN_PLAY
    override val isHittingWalksPerPlateAppearance = statType == PlayerStatType.WALKS_PER_PLATE_APPEARANCE
    override val isHittingSecondaryAverage = statType == PlayerStatType.SECONDARY_AVERAGE
    override val isHittingPitchesFaced = statType == PlayerStatType.PITCHES_FACED
    override val isHittingLineDrive = statType == PlayerStatType.LINE_DRIVE
    override val isHittingFlyBall = statType == PlayerStatType.FLY_BALL
    override val isHittingPopUp = statType == PlayerStatType.POP_UP
    override val isHittingGroundBall = statType == PlayerStatType.GROUND_BALL
    override val isHittingSingles = statType == PlayerStatType.SINGLES
    override val isHittingIntentionalWalks = statType == PlayerStatType.INTENTIONAL_WALKS
    override val isHittingHitByPitch = statType == PlayerStatType.HIT_BY_PITCH
    override val isHittingFieldersChoice = statType == PlayerStatType.FIELDERS_CHOICE
    override val isHittingReachedOnError = statType == PlayerStatType.REACHED_ON_ERROR
    override val isHittingCycle = statType == PlayerStatType.CYCLES
    override val isHittingStrikesLooking = statType == PlayerStatType.STRIKES_LOOKING
    override val isHittingStrikesSwinging = statType == PlayerStatType.STRIKES_SWINGING
    override val isHittingTotalStrikes = statType == PlayerStatType.TOTAL_STRIKES
    override val isHittingBalls = statType == PlayerStatType.BALLS
    override val isHittingIntentionalBallsTaken = statType == PlayerStatType.INTENTIONAL_BALLS_TAKEN
    override val isHittingDirtBallsFaced = statType == PlayerStatType.DIRT_BALLS_FACED
    override val isHittingFoulBalls = statType == PlayerStatType.FOUL_BALLS
    override val isHittingPopOuts = statType == PlayerStatType.POP_OUTS
    override val isHittingFlyOuts = statType == PlayerStatType.FLY_OUTS
    override val isHittingFlyOutsIntoDoublePlays = statType == PlayerStatType.FLY_OUTS_INTO_DOUBLE_PLAYS
    override val isHittingLineOut = statType == PlayerStatType.LINE_OUT
    override val isHittingLineOutInDoublePlay = statType == PlayerStatType.LINE_OUT_IN_DOUBLE_PLAY
    override val isHittingGroundOuts = statType == PlayerStatType.GROUND_OUTS
    override val isHittingStrikeoutsLooking = statType == PlayerStatType.STRIKEOUTS_LOOKING
    override val isHittingStrikeoutsSwinging = statType == PlayerStatType.STRIKEOUTS_SWINGING
    override val isHittingSacrificeFlys = statType == PlayerStatType.SACRIFICE_FLYS
    override val isHittingSacrificeHits = statType == PlayerStatType.SACRIFICE_HITS
    override val isHittingStolenBasePercentage = statType == PlayerStatType.STOLEN_BASE_PERCENTAGE
    override val isPitchingOverallOpponentsRunnersLeftOnBase = statType == PlayerStatType.OVERALL_OPPONENTS_RUNNERS_LEFT_ON_BASE
    override val isPitchingOverallWildPitches = statType == PlayerStatType.OVERALL_WILD_PITCHES
    override val isPitchingOverallInningsPitchedFormatted = statType == PlayerStatType.OVERALL_INNINGS_PITCHED_FORMATTED
    override val isPitchingOverallSinglesAllowed = statType == PlayerStatType.OVERALL_SINGLES_ALLOWED
    override val isPitchingOverallDoublesAllowed = statType == PlayerStatType.OVERALL_DOUBLES_ALLOWED
    override val isPitchingOverallTriplesAllowed = statType == PlayerStatType.OVERALL_TRIPLES_ALLOWED
    override val isPitchingOverallTotalBasesAllowed = statType == PlayerStatType.OVERALL_TOTAL_BASES_ALLOWED
    /**
     * The property name drops "Allowed" while the constant keeps ALLOWED. The same holds on the
     * next line. The match is still a single enum comparison.
     */
    override val isPitchingOverallFieldersChoice = statType == PlayerStatType.OVERALL_FIELDERS_CHOICE_ALLOWED
    override val isPitchingOverallReachedOnError = statType == PlayerStatType.OVERALL_REACHED_ON_ERROR_ALLOWED
    override val isPitchingOverallUnearnedRunsAllowed = statType == PlayerStatType.OVERALL_UNEARNED_RUNS_ALLOWED
    override val isPitchingOverallStrikesLooking = statType == PlayerStatType.OVERALL_STRIKES_LOOKING
    override val isPitchingOverallBalls = statType == PlayerStatType.OVERALL_BALLS
    override val isPitchingOverallIntentionalBalls = statType == PlayerStatType.OVERALL_INTENTIONAL_BALLS
    override val isPitchingOverallDirtBalls = statType == PlayerStatType.OVERALL_DIRT_BALLS
    override val isPitchingOverallFoulBalls = statType == PlayerStatType.OVERALL_FOUL_BALLS
    override val isPitchingOverallPopOuts = statType == PlayerStatType.OVERALL_POP_OUTS
    override val isPitchingOverallFlyOutsIntoDoublePlays = statType == PlayerStatType.OVERALL_FLY_OUTS_INTO_DOUBLE_PLAYS
    override val isPitchingOverallLineOuts = statType == PlayerStatType.OVERALL_LINE_OUTS
    override val isPitchingOverallLineOutsInDoublePlays = statType == PlayerStatType.OVERALL_LINE_OUTS_IN_DOUBLE_PLAYS
    override val isPitchingOverallGroundOutsIntoDoublePlays = statType == PlayerStatType.OVERALL_GROUND_OUTS_INTO_DOUBLE_PLAYS
    override val isPitchingOverallStrikeoutsLooking = statType == PlayerStatType.OVERALL_STRIKEOUTS_LOOKING
    override val isPitchingOverallStrikeoutsSwinging = statType == PlayerStatType.OVERALL_STRIKEOUTS_SWINGING
    /**
     * The property and the constant use the same spelling. Renaming either one must keep the
     * interface and the enum in step.
     */
    override val isPitchingOverallSacrififceFlys = statType == PlayerStatType.OVERALL_SACRIFIFCE_FLYS
    override val isPitchingOverallSacrificeHits = statType == PlayerStatType.OVERALL_SACRIFICE_HITS
    override val isPitchingOverallPickoff = statType == PlayerStatType.OVERALL_PICKOFF
    override val isPitchingOverallRunnersCaughtStealing = statType == PlayerStatType.OVERALL_RUNNERS_CAUGHT_STEALING
    override val isPitchingOverallStolenBasesAllowed = statType == PlayerStatType.OVERALL_STOLEN_BASES_ALLOWED
    override val isPitchingOverallBalks = statType == PlayerStatType.OVERALL_BALKS
    override val isPitchingOverallStrikesSwinging = statType == PlayerStatType.OVERALL_STRIKES_SWINGING
    override val isFieldingCompleteGames = statType == PlayerStatType.COMPLETE_GAMES
    override val isFieldingGamesFinished = statType == PlayerStatType.GAMES_FINISHED
    /**
     * OVERALL_GAMES_TEAM_LOSS and OVERALL_GAMES_TEAM_WIN on the next line are separate constants,
     * so a stat can mark at most one of the two.
     */
    override val isPitchingOverallGamesTeamLoss = statType == PlayerStatType.OVERALL_GAMES_TEAM_LOSS
    override val isPitchingOverallGamesTeamWin = statType == PlayerStatType.OVERALL_GAMES_TEAM_WIN
    /**
     * The second match for GAMES_FINISHED. Because of it, this type alone is counted under both
     * the fielding and the hitting groups.
     */
    override val isHittingGamesFinished = statType == PlayerStatType.GAMES_FINISHED
    /**
     * OVERALL_GAMES_FINISHED is a different constant from GAMES_FINISHED. It sets only this
     * pitching flag and neither of the two flags above.
     */
    override val isPitchingOverallGamesFinished = statType == PlayerStatType.OVERALL_GAMES_FINISHED
}
