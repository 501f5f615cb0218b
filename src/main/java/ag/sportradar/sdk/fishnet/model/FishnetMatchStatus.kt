/*
 * Holds a match status type with its id and name, and derives the status flags from the type
 * alone. Equality and hash use only the type, so statuses that differ just in id or name compare
 * equal.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.fishnet.mapping.StatusGroupings

open class FishnetMatchStatus(override val type: MatchStatusType, final override val id: Long, override val name: String) : MatchStatus {

    override val isNotStarted by lazy { type == MatchStatusType.NOT_STARTED }
    override val isCanceled by lazy { type == MatchStatusType.CANCELLED }
    override val isInterrupted by lazy { type == MatchStatusType.INTERRUPTED }
    /**
     * Types absent from endedStatuses count as not ended.
     */
    override val isEnded by lazy { StatusGroupings.endedStatuses.getOrElse(type) { false } }

    override fun equals(other: Any?) = (other as? FishnetMatchStatus)?.let { type == other.type } ?: false

    override fun hashCode() = type.hashCode()

    override fun toString(): String {
        return name
    }
}
