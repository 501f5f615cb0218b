/*
 * Picks the named zone whose offset is nearest to a TimeZone's raw offset, from a fixed table
 * keyed in seconds. The raw offset leaves daylight saving out, so summer time never changes the
 * result. On a tie, the larger offset wins.
 */
package ag.sportradar.sdk.fishnet.request

import java.util.TimeZone
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import kotlin.math.abs

internal object TimeZoneResolver {
    fun resolve(timeZone: TimeZone) : String {
        val timeZones: Map<Int, String> = mapOf(
            -3600 to "Atlantic:Reykjavik",
            -10800 to "America:Sao_Paulo",
            -18000 to "America:New_York",
            -21600 to "America:Chicago",
            -25200 to "America:Edmonton",
            -28800 to "America:Los_Angeles",
            -32400 to "America:Anchorage",
            -36000  to "Pacific:Honolulu",
            0      to "Europe:London",
            3600   to "Europe:Berlin",
            7200   to "Europe:Athens",
            10800  to "Europe:Moscow",
            18000  to "Asia:Karachi",
            19800  to "Asia:Kolkata",
            21600  to "Asia:Dhaka",
            25200  to "Asia:Bangkok",
            28800  to "Asia:Hong_Kong",
            32400  to "Asia:Tokyo",
            36000  to "Australia:Sydney",
            39600  to "Asia:Vladivostok",
            43200  to "Pacific:Auckland"
        )
        // A TreeMap copy allows the floorKey/ceilingKey nearest lookups, and it is rebuilt on
        // every call.
        val sickOfKotlinStupidity = TreeMap(timeZones)

        // Converts milliseconds to seconds. For example, +5:30 is 19800000 ms, which gives 19800,
        // an exact key.
        val parsedTimezone = TimeUnit.MILLISECONDS.toSeconds(timeZone.rawOffset.toLong()).toInt()

        val lowerKey = sickOfKotlinStupidity.floorKey(parsedTimezone)
        val higherKey = sickOfKotlinStupidity.ceilingKey(parsedTimezone)
        // For UTC-4 (-14400), the floor -18000 and the ceiling -10800 are both 3600 away, so the
        // higher key gives "America:Sao_Paulo". Offsets beyond either end of the table take the
        // nearest end key.
        val resolvedTimezone = if (lowerKey == null || (higherKey != null && abs(lowerKey - parsedTimezone) >= abs(higherKey - parsedTimezone))) {
            sickOfKotlinStupidity[higherKey]
        } else {
            sickOfKotlinStupidity[lowerKey]
        }
        return resolvedTimezone ?: "Europe:Berlin" // Default to Berlin
    }
}
