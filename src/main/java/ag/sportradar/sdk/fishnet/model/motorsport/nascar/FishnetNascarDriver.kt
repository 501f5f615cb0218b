/*
 * Holds a NASCAR driver as a mutable NascarDriver whose properties callers fill in one by one
 * after construction. Its toString returns name, so the driver prints as empty text until name is
 * set.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.nascar

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarDriver
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarTeam
import java.util.Date

internal class FishnetNascarDriver : NascarDriver {

    override var team: NascarTeam? = null
    override var abbr: String? = ""
    override var birthDate: Date? = null
    override var fullname: String = ""
    override var gender: Gender? = null
    /**
     * id and parentId start at -1 and keep that value until a caller assigns them.
     */
    override var id: Long = -1
    override var name: String = ""
    override var nationality: Country? = null
    override var teamCountry: Country? = null
    override var nickname: String? = null
    /**
     * Reading sport before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var sport: Sport<*, *, *, *, *>
    override var parentId: Long = -1

    override fun toString() = name
}
