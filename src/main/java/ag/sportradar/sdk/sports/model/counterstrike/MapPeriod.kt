package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.SportRadarModel
import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * Reading counterTerrorists before it is assigned throws UninitializedPropertyAccessException;
 * half stays -1 until set.
 */
class MapPeriod(override var id: Long) : SportRadarModel {

    /**
     * Team playing the counter-terrorists side in this period
     */
    lateinit var counterTerrorists: Team<*>

    /**
     * The half of the map
     */
    var half: Int = -1

    /**
     * Name of the period
     */
    var name: String = ""

    /**
     * The score in map periods
     */
    var score: Score = Score()
}
