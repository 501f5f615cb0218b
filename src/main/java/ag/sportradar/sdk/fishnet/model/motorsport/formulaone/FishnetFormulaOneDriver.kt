/*
 * Mutable driver model whose fields start empty and are filled in after construction; toString
 * returns only the name.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.formulaone

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneDriver
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeam
import java.util.Date

class FishnetFormulaOneDriver : FormulaOneDriver {

    /**
     * Has no default, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    override lateinit var sport: Sport<*, *, *, *, *>

    override var birthDate: Date? = null
    override var gender: Gender? = null
    override var nationality: Country? = null
    override var nickname: String? = null
    override var team: FormulaOneTeam? = null
    override var teamCountry: Country? = null

    /**
     * Ids default to -1 and names to empty strings until set; abbr is nullable but starts as an
     * empty string.
     */
    override var id: Long = -1L
    override var parentId: Long = -1L
    override var name = ""
    override var fullname = ""
    override var abbr: String? = ""

    override fun toString(): String = name
}
