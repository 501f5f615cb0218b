package ag.sportradar.sdk.sports.model.counterstrike

import ag.sportradar.sdk.core.model.SportRadarModel

/**
 * Hides kotlin.collections.Map in this package; starts with an empty name and no periods.
 */
class Map(override var id: Long) : SportRadarModel {

    /**
     * Name of the map
     */
    var name: String = ""

    /**
     * The score of the map
     */
    var score: Score = Score()

    /**
     * Details of the map periods
     */
    var periods: MutableList<MapPeriod> = mutableListOf()
}
