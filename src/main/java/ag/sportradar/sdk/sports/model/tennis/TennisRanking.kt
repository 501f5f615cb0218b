/*
 * Pairs a ranking position with the calendar date it applies to, as an immutable data value.
 */
package ag.sportradar.sdk.sports.model.tennis

import java.util.Calendar

data class TennisRanking(
    val date: Calendar,
    val ranking: Int
)
