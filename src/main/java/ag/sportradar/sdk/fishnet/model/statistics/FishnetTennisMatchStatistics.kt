/*
 * Wraps one tennis statistic, passing type, name, value and unit to FishnetMatchStatistics and
 * exposing the tennis interface's type flags. Each flag is fixed at construction by comparing
 * statType with a single MatchStatType constant, so callers can branch on a flag instead of on the
 * type. Per-player serve speeds come from the optional childValues map, which is returned only for
 * the four serve-speed types.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.tennis.TennisMatchStatistics

/**
 * Fishnet Tennis specific statistics
 *
 * @property statType Statistic type
 * @property name Statistic name
 * @property statisticsValue Statistic value
 * @property valueUnit Statistic unit
 */
class FishnetTennisMatchStatistics (statType: MatchStatType,
                                    name: String,
                                    statisticsValue: StatisticsValue<out Any>,
                                    valueUnit: ValueUnit,
                                    childValues: Map<String, Number>? = null)
    : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), TennisMatchStatistics {

    /**
     * Like every flag below, this is evaluated once when the object is built, and the result never
     * changes afterwards; for example, a statType of ACES sets isAces to true while isDoubleFaults
     * stays false.
     */
    override val isMatchesWon: Boolean = statType == MatchStatType.MATCH_PLAYED
    override val isAces: Boolean = statType == MatchStatType.ACES
    override val isDoubleFaults: Boolean = statType == MatchStatType.DOUBLE_FAULTS
    override val isMaxPointsInRow: Boolean = statType == MatchStatType.MAX_POINTS
    override val isPointsWon: Boolean = statType == MatchStatType.WON_POINTS
    override val isFirstServePointsWon: Boolean = statType == MatchStatType.FIRST_SERVE_POINTS_WON
    override val isSecondServePointsWon: Boolean = statType == MatchStatType.SECOND_SERVE_POINTS_WON
    override val isBreakPointsWon: Boolean = statType == MatchStatType.BREAK_POINTS_WON
    override val isServicePointsWon: Boolean = statType == MatchStatType.SERVING_POINTS
    override val isMaxGamesInRow: Boolean = statType == MatchStatType.MAX_GAMES
    override val isServiceGamesWon: Boolean = statType == MatchStatType.SERVER_GAMES
    override val isTiebreaksWon: Boolean = statType == MatchStatType.TIEBREAKS_WON
    override val isFirstServeSuccessful: Boolean = statType == MatchStatType.FIRST_SERVE_SUCCESSFUL
    override val isSecondServeSuccessful: Boolean = statType == MatchStatType.SECOND_SERVE_SUCCESSFUL
    override val isReceiverPointsWon: Boolean = statType == MatchStatType.RECEIVER_POINTS_WON
    override val isGamesWon: Boolean = statType == MatchStatType.GAMES_WON
    override val isTotalWinners: Boolean = statType == MatchStatType.TOTAL_WINNERS
    override val isUnforcedErrors: Boolean = statType == MatchStatType.UNFORCED_ERRORS
    override val isForehandWinners: Boolean = statType == MatchStatType.FOREHAND_WINNERS
    override val isBackhandWinners: Boolean = statType == MatchStatType.BACKHAND_WINNERS
    override val isNetPointsWon: Boolean = statType == MatchStatType.NET_POINTS_WON
    override val isForcedErrors: Boolean = statType == MatchStatType.FORCED_ERRORS
    /**
     * These four serve-speed flags cover the same types as the check in serveSpeedByPlayers, so a
     * caller can test them before reading the map.
     */
    override val isFastestFirstServe: Boolean = statType == MatchStatType.FASTEST_1ST_SERVE
    override val isFastestSecondServe: Boolean = statType == MatchStatType.FASTEST_2ST_SERVE
    override val isAverageFirstServe: Boolean = statType == MatchStatType.AVERAGE_1ST_SERVE
    override val isAverageSecondServe: Boolean = statType == MatchStatType.AVERAGE_2ST_SERVE

    /**
     * The lazy block captures the constructor's childValues and computes the result on first
     * access, then caches it, so later reads return the same reference.
     */
    override val serveSpeedByPlayers: Map<String, Number>? by lazy {
        // These are the same four types as the flags above; any other type yields null, even when
        // childValues was supplied.
        if (
                statType == MatchStatType.AVERAGE_1ST_SERVE ||
                statType == MatchStatType.AVERAGE_2ST_SERVE ||
                statType == MatchStatType.FASTEST_1ST_SERVE ||
                statType == MatchStatType.FASTEST_2ST_SERVE)
            // This can still be null when the caller omitted childValues, because its default is
            // null; for example, FASTEST_1ST_SERVE with no map returns null.
            childValues
        else
            null
    }
}
