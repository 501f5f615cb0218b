/*
 * Holds a Formula One team as plain mutable fields; ids start at -1 and the name starts empty
 * until set.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.formulaone

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.motorsport.RacePosition
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeam

internal class FishnetFormulaOneTeam : FormulaOneTeam {
    override var id: Long = -1
    override var parentId: Long = -1
    override var name: String = ""
    /**
     * Throws on read until assigned, unlike the other fields, which have defaults.
     */
    override lateinit var sport: Sport<*, *, *, *, *>
    override var abbr: String? = null
    override var country: Country? = null
    override var currentPosition: RacePosition? = null
}
