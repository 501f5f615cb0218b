/*
 * A named statistic with a unit and a value of any type.
 */
package ag.sportradar.sdk.core.model

interface Statistics {
    val name: String

    val valueUnit: ValueUnit

    val statisticsValue: StatisticsValue<Any>
}
