/*
 * Groups match status types into two sets, break statuses and ended statuses, each built lazily as
 * a map from status to true.
 */
package ag.sportradar.sdk.fishnet.mapping

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType

internal object StatusGroupings {
    /**
     * Only the keys carry meaning, since every entry is true. A status that is not listed gets
     * null from a lookup, not false.
     */
    val breakStatuses: Map<MatchStatusType, Boolean> by lazy {
        mapOf(
            MatchStatusType.PAUSED to true,
            MatchStatusType.FIRST_BREAK to true,
            MatchStatusType.SECOND_BREAK to true,
            MatchStatusType.THIRD_BREAK to true,
            MatchStatusType.FOURTH_BREAK to true
        )
    }

    /**
     * Like breakStatuses, this map is built on first access. It also counts retirement and
     * finishes after extra time, penalties or a super over as ended.
     */
    val endedStatuses: Map<MatchStatusType, Boolean> by lazy {
        mapOf(
            MatchStatusType.ENDED to true,
            MatchStatusType.RETIRED to true,
            MatchStatusType.AFTER_EXTRA_TIME to true,
            MatchStatusType.AFTER_PENALTIES to true,
            MatchStatusType.AFTER_PENALTIES_ICE_HOCKEY to true,
            MatchStatusType.AFTER_PENALTIES_NOT_SOCCER to true,
            MatchStatusType.AFTER_SUPER_OVER to true
        )
    }
}
