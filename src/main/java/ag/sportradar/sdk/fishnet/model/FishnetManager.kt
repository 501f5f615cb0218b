/*
 * Plain holder for a manager's profile: birth date, gender, nationality, a nickname only this
 * class can set, and a full name that is also returned by toString.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.core.model.Manager
import java.util.Date

class FishnetManager : Manager {
    override var birthDate: Date? = null
    override var gender: Gender? = null
    override var nationality: Country? = null
    override var nickname: String? = null
        private set
    override var fullname: String = ""
    override fun toString() = fullname
}
