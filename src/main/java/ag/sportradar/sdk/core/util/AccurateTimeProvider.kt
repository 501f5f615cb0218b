package ag.sportradar.sdk.core.util

import java.util.Date

open class AccurateTimeProvider(serverTime: Long?, timeDiffOverride: Long? = null) {
    // Offset added to the device clock; taken from the override or derived from the server time
    private val timeDiff: Long

    init {
        val deviceTime = System.currentTimeMillis()
        // The override wins, even when it is zero. A null server time gives zero. For example,
        // server 1000 and device 900 give an offset of 100.
        timeDiff = timeDiffOverride ?: (serverTime ?: deviceTime) - deviceTime
    }

    fun getAccurateTime(): Date {
        // The offset is fixed at construction and added to each new Date.
        return Date().apply { time += timeDiff }
    }
}
