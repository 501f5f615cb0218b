/*
 * Immutable bookmaker record whose state is compared field by field.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Bookmaker
import ag.sportradar.sdk.core.model.StateComparable

/**
 * @suppress
 */
internal data class FishnetBookmaker(
    override val id: Long,
    override val name: String?,
    override val url: String?,
) : Bookmaker {

    /**
     * This matches any Bookmaker implementation with an equal id, name and url, not only this data
     * class.
     */
    override fun isDataEqualTo(other: StateComparable): Boolean =
        other is Bookmaker &&
            id == other.id &&
            name == other.name &&
            url == other.url
}
