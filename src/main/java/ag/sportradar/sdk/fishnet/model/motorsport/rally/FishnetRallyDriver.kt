/*
 * Mutable rally driver model that implements RallyDriver with settable properties, so a parser can
 * fill each field after construction.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.rally

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.motorsport.rally.RallyDriver
import java.util.Date

class FishnetRallyDriver : RallyDriver {
    override var abbr: String? = ""
    override var birthDate: Date? = null
    override var fullname: String = ""
    override var gender: Gender? = null
    override var id: Long = -1L
    override var nationality: Country? = null
    override var nickname: String? = null
    override var parentId: Long = -1
    override var name: String = ""
    /**
     * Has no default value, so reading sport before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var sport: Sport<*, *, *, *, *>

    override fun toString(): String {
        return name
    }
}
