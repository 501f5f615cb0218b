/*
 * Mutable rider model filled field by field with no logic of its own. Ids default to -1 and names
 * to empty strings, and sport must be assigned before it is read. toString returns only name.
 */
package ag.sportradar.sdk.fishnet.model.cycling

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.cycling.CyclingRider
import ag.sportradar.sdk.sports.model.cycling.CyclingTeam
import java.util.Date

class FishnetCyclingRider : CyclingRider {
    override var birthDate: Date? = null
    override var gender: Gender? = null
    override var nationality: Country? = null
    override lateinit var sport: Sport<*, *, *, *, *>
    override var team: CyclingTeam? = null
    override var teamCountry: Country? = null
    override var parentId: Long = -1
    override var name: String = ""
    /**
     * abbr and nickname are nullable but start as empty strings, so they are null only when
     * explicitly set to null.
     */
    override var abbr: String? = ""
    override var id: Long = -1
    override var fullname: String = ""
    override var nickname: String? = ""

    override fun toString(): String {
        return name
    }
}
