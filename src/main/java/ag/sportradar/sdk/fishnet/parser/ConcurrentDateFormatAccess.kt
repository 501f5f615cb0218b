/*
 * Lets many threads format and parse with one date pattern by giving each thread its own
 * SimpleDateFormat, because that class keeps mutable state between calls.
 */
package ag.sportradar.sdk.fishnet.parser

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ConcurrentDateFormatAccess(val format: String) {
    /**
     * Each thread builds its formatter on first use with the English locale, so month and day
     * names do not follow the default locale.
     */
    private val dateFormat = object : ThreadLocal<DateFormat>() {
        override fun initialValue(): SimpleDateFormat {
            return SimpleDateFormat(format, Locale.ENGLISH)
        }
    }

    fun format(date: Date): String {
        return dateFormat.get().format(date)
    }

    fun parse(dateString: String): Date {
        return dateFormat.get().parse(dateString)
    }
}
