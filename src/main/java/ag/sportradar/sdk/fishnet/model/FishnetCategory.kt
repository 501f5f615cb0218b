/*
 * Mutable category model whose fields are filled in after construction, so name and sport must be
 * assigned before they are read.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Sport

/**
 * @suppress
 */
class FishnetCategory : Category {
    override var id: Long = -1L

    override lateinit var name: String
    override var parent: Competition? = null
    override var country: Country? = null

    override lateinit var sport: Sport<*, *, *, *, *>

    var sportId: Long = -1

    /**
     * This throws if name was never assigned, because name is lateinit.
     */
    override fun toString(): String {
        return name
    }
}
