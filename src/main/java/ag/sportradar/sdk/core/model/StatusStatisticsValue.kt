/*
 * Wraps a Status statistic whose text form is the status name.
 */
package ag.sportradar.sdk.core.model

class StatusStatisticsValue(value: Status) : StatisticsValue<Status>(value) {

    override fun toString(): String {
        return value.name
    }

}
