/*
 * Wraps a success/taken pair as a statistic printed as "success/taken", for example 3/5.
 */
package ag.sportradar.sdk.core.model

class BestOutOfStatisticsValue(value: BestOutOfValue) : StatisticsValue<BestOutOfValue>(value) {

    override fun toString(): String {
        return "${value.success}/${value.taken}"
    }

}
