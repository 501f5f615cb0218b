/*
 * Adapts a generic match status to the American football status and period-status interfaces. Each
 * period flag is computed once at construction by comparing the type with one MatchStatusType
 * value and is then stored. Its override only returns that stored field, so the flags cannot
 * change after the object is built.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatchStatus
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPeriodStatus

internal class FishnetAmericanFootballMatchStatus(
    type: MatchStatusType,
    id: Long,
    name: String
) : FishnetMatchStatus(type, id, name), AmericanFootballMatchStatus, AmericanFootballPeriodStatus {

    /**
     * For example, a type of FIRST_PERIOD makes this flag true and the second, third, fourth and
     * overtime flags false.
     */
    private val isFirstPeriod = type == MatchStatusType.FIRST_PERIOD
    override fun isFirstPeriod() = isFirstPeriod

    private val isSecondPeriod = type == MatchStatusType.SECOND_PERIOD
    override fun isSecondPeriod() = isSecondPeriod

    private val isThirdPeriod = type == MatchStatusType.THIRD_PERIOD
    override fun isThirdPeriod() = isThirdPeriod

    private val isFourthPeriod = type == MatchStatusType.FOURTH_PERIOD
    override fun isFourthPeriod() = isFourthPeriod

    /**
     * One flag covers overtime. Other types, such as breaks, leave all five flags false.
     */
    private val isOvertime = type == MatchStatusType.OVERTIME
    override fun isOvertime() = isOvertime
}
