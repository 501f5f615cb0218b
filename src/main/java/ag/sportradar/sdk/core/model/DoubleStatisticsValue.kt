/*
 * Wraps a Double statistic printed with one decimal, so 2.46 shows as 2.5.
 */
package ag.sportradar.sdk.core.model

class DoubleStatisticsValue(d: Double) : StatisticsValue<Double>(d) {

    override fun toString(): String {
        return String.format("%.1f", value)
    }

}
