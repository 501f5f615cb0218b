/*
 * Wraps a string statistic that prints unchanged.
 */
package ag.sportradar.sdk.core.model

class StringStatisticsValue(value: String) : StatisticsValue<String>(value) {

    override fun toString(): String {
        return value
    }

}
