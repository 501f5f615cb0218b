/*
 * Plain mutable holder for one motorbike rider, filled in field by field after it is created.
 * Numbers start at -1, text at empty strings and optional data at null, so a new instance is valid
 * before any data is set.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.motorbikes

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesDriver
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeam
import java.util.Date

class FishnetMotorbikesDriver : MotorbikesDriver {
    /**
     * -1 marks an id that has not been assigned yet, and the same goes for parentId below.
     */
    override var id: Long = -1
    override var parentId: Long = -1
    override var name: String = ""
    override var fullname: String = ""
    /**
     * Unlike nickname, abbr starts as an empty string rather than null, so callers may see either
     * value when there is no abbreviation.
     */
    override var abbr: String? = ""
    override var gender: Gender? = null
    override var nickname: String? = null
    override var nationality: Country? = null
    override var birthDate: Date? = null
    override var team: MotorbikesTeam? = null
    override var teamCountry: Country? = null

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    override lateinit var sport: Sport<*, *, *, *, *>

    /**
     * Returns an empty string until name has been set.
     */
    override fun toString() = name
}
