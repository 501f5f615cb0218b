/*
 * Holds a referee's birth date, gender, nationality, nickname and full name; toString returns the
 * full name, which starts as an empty string.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.core.model.Referee
import java.util.Date

class FishnetReferee : Referee {

    override var birthDate: Date? = null
    override var gender: Gender? = null
    override var nationality: Country? = null
    /**
     * The nickname can only be assigned from inside this class.
     */
    override var nickname: String? = null
        private set
    override var fullname: String = ""

    override fun toString() = fullname
}
