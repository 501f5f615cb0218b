/*
 * Tennis player statistic that adds checks for which stat type it holds, passing key, type and
 * value directly to FishnetPlayerStatistics.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatType
import ag.sportradar.sdk.sports.model.tennis.TennisPlayerStatistics

internal open class FishnetTennisPlayerStatistics(
    statKey: String,
    statType: PlayerStatType,
    statisticsValue: StatisticsValue<Any>
) : FishnetPlayerStatistics(statKey, statType, statisticsValue),
    TennisPlayerStatistics {
        /**
         * Reads the inherited statType on each call, whereas the properties below compare the
         * constructor argument once when the object is built.
         */
        override fun isNumberOfPlayedMatches(): Boolean = statType == PlayerStatType.NUMBER_OF_PLAYED_MATCHES
    override val isMatchesWon: Boolean = statType == PlayerStatType.MATCHES_WON
    override val isMatchesWonPercent: Boolean = statType == PlayerStatType.MATCHES_WON_PERCENT
    override val isMatchesLost: Boolean = statType == PlayerStatType.MATCHES_LOST
    override val isMatchesLostPercent: Boolean = statType == PlayerStatType.MATCHES_LOST_PERCENT
}
