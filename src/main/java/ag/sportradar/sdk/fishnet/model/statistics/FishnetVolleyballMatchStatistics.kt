/*
 * Wraps one volleyball statistic, handing type, name, value and unit to FishnetMatchStatistics and
 * adding the volleyball interface's type flags. Each flag is fixed at construction by comparing
 * statType with one MatchStatType constant. Unlike the tennis variant, it takes no child-value
 * map.
 */
package ag.sportradar.sdk.fishnet.model.statistics

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatchStatistics

/**
 * Fishnet Volleyball specific statistics
 *
 * @property statType Statistic type
 * @property name Statistic name
 * @property statisticsValue Statistic value
 * @property valueUnit Statistic unit
 */
class FishnetVolleyballMatchStatistics (statType: MatchStatType,
                                        name: String,
                                        statisticsValue: StatisticsValue<out Any>,
                                        valueUnit: ValueUnit)
    : FishnetMatchStatistics(statType, name, statisticsValue, valueUnit), VolleyballMatchStatistics {

    /**
     * A statType outside these seven constants, such as DOUBLE_FAULTS, leaves every flag in this
     * class false.
     */
    override val isAces: Boolean = statType == MatchStatType.ACES
    override val isMaxPointsInRow: Boolean = statType == MatchStatType.MAX_POINTS
    override val isPointsWon: Boolean = statType == MatchStatType.WON_POINTS
    override val isServicePointsWon: Boolean = statType == MatchStatType.SERVING_POINTS
    /**
     * SERVICE_ERRORS and TIMEOUTS have flags here, but the tennis class checks neither type.
     */
    override val isServiceErrors: Boolean = statType == MatchStatType.SERVICE_ERRORS
    override val isTimeouts: Boolean = statType == MatchStatType.TIMEOUTS
    override val isReceiverPointsWon: Boolean = statType == MatchStatType.RECEIVER_POINTS_WON
}
