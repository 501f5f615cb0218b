package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.CupBlock
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * [CupBlock] implementation for Fishnet.
 * @property id Unique identifier for this Cup Block.
 * @property type Type of this Cup Block.
 * @property winner Winner of this Cup Block.
 * @property team1 Home team for this Cup Block.
 * @property team2 Away team for this Cup Block.
 * @property parents Parent Cup Blocks, from which this Cup Block derived its participants.
 * @property children Children Cup Blocks for this Cup Block winner.
 * @property matches List of matches, which are played in this Cup Block.
 */
internal class FishnetCupBlock<C, T>(
    override val id: Long,
    val type: String,
    override val winner: T?,
    override val team1: T?,
    override val team2: T?,
    override val matches: List<C>
) : CupBlock<C, T> where C : Match<*, *, *, *, *>, T : Team<*> {

    /**
     * Starts null and is assigned after construction, so callers must treat null (not yet set)
     * apart from an empty list.
     */
    override var parents: List<CupBlock<C, T>>? = null
    override var children: List<CupBlock<C, T>>? = null

    /**
     * These raw ids default to empty and are independent of parents and children; setting one does
     * not fill in the other.
     */
    var parentIds: List<Long> = emptyList()
    var childrenIds: List<Long> = emptyList()
}
