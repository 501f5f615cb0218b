package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.teammodels.PlayerPosition
import java.util.Arrays

/**
 * Basic implementation of [PlayerPosition] for team sports where [type] and [primaryType] are mostly used
 */
internal abstract class FishnetTeamPlayerPosition(override val id: Long, private val type: String, override val positionName: String, override val shortName: String, private val primaryType: String? = null) :
    PlayerPosition {
    /**
     * Equality looks only at type and primaryType. id, positionName and shortName are ignored, and
     * any two FishnetTeamPlayerPosition subclasses with equal fields compare equal.
     */
    override fun equals(other: Any?) = (other as? FishnetTeamPlayerPosition)?.let { type == other.type && primaryType == other.primaryType } ?: false
    /**
     * Hashes the same two fields as equals so the two stay consistent; a null primaryType still
     * hashes.
     */
    override fun hashCode() = Arrays.hashCode(listOf(type, primaryType).toTypedArray())
    override fun toString() = positionName
}
