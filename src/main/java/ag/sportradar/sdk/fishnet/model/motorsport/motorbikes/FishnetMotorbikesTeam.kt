/*
 * Plain mutable holder for one motorbike team, filled in field by field after it is created.
 */
package ag.sportradar.sdk.fishnet.model.motorsport.motorbikes

import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.sports.model.motorsport.RacePosition
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeam

class FishnetMotorbikesTeam : MotorbikesTeam {
    /**
     * -1 marks an unassigned id, and the same goes for parentId below.
     */
    override var id: Long = -1
    override var parentId: Long = -1
    override var name: String = ""
    override var abbr: String? = null
    override var country: Country? = null
    /**
     * Stays null until a standing position is assigned.
     */
    override var currentPosition: RacePosition? = null

    /**
     * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
     */
    override lateinit var sport: Sport<*, *, *, *, *>
}
