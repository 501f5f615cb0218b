/*
 * Holds a NASCAR team as a mutable NascarTeam whose values callers assign after construction.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.nascar

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.motorsport.RacePosition
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarTeam

internal class FishnetNascarTeam : NascarTeam {

    /**
     * id and parentId both start at -1 until assigned.
     */
    override var id: Long = -1
    override var parentId: Long = -1
    override var name: String = ""
    override var country: Country? = null
    override var abbr: String? = null
    /**
     * Unlike the nullable fields, sport has no default, and reading it before assignment throws.
     */
    override lateinit var sport: Sport<*, *, *, *, *>
    override var currentPosition: RacePosition? = null
}
