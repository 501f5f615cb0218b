/*
 * Turns time values from the feed into Calendar instances, either from a JSON object or from a
 * formatted string.
 */
package ag.sportradar.sdk.fishnet.parser

import com.google.gson.JsonObject

import java.util.Calendar
import java.util.SimpleTimeZone

object CalendarParser {

    fun mapToCalendar(obj: JsonObject): Calendar? {

        val tzId = obj["tz"].asString
        val tzOffset = obj["tzoffset"]?.asInt ?: 0
        val time =obj["uts"].asLong

        // Both tzoffset and uts are in seconds: a tzoffset of 3600 gives a fixed UTC+1 zone, and a
        // uts of 1000 gives 1,000,000 ms.
        return Calendar.getInstance(SimpleTimeZone(tzOffset * 1000, tzId)).apply {
            timeInMillis = time * 1000
        }
    }

    fun mapToCalendar(string: String, format: ConcurrentDateFormatAccess): Calendar {
        return Calendar.getInstance().apply {
            time = format.parse(string)
        }
    }
}
