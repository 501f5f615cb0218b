/*
 * Wraps a Calendar as a statistic whose text form is the given printable name, not the date
 * itself.
 */
package ag.sportradar.sdk.core.model

import java.util.Calendar

class CalendarStatisticsValue(value: Calendar, private val printableName: String) : StatisticsValue<Calendar>(value) {

    override fun toString(): String {
        return printableName
    }

}
