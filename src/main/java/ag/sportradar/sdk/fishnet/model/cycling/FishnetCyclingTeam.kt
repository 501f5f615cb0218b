/*
 * Mutable cycling team record filled in after construction, with ids starting at -1 and names
 * starting empty.
 */
package ag.sportradar.sdk.fishnet.model.cycling

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.cycling.CyclingTeam

internal class FishnetCyclingTeam : CyclingTeam {
    override var country: Country? = null
    override var name: String = ""
    override var abbr: String? = ""
    override var id: Long = -1L
    override var parentId: Long = -1L

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var sport: Sport<*, *, *, *, *>
}
