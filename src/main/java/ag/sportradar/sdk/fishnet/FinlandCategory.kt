/*
 * Fixed Pesapallo category named Finland with id 597, no country and no parent competition; every
 * instance holds these same constant values.
 */
package ag.sportradar.sdk.fishnet

import ag.sportradar.sdk.core.model.Category
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo

internal class FinlandCategory : Category {

    override val id: Long = 597
    override val name: String = "Finland"
    override val sport: Sport<*, *, *, *, *> = Pesapallo
    override val country: Country? = null
    override val parent: Competition? = null

}
