/*
 * A mutable official record whose string form is its full name, which starts empty.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.core.model.Official
import java.util.Date

class FishnetOfficial: Official {

    override var fullname: String = ""
    override var nickname: String? = null
        /**
         * Outside code can read the nickname but not assign it.
         */
        private set
    override var nationality: Country? = null
    override var birthDate: Date? = null
    override var officialType: String? = null
    override var gender: Gender? = null

    override fun toString(): String {
        return fullname
    }
}
