/*
 * Collects which speedway race detail parts to request. includeProperties and all change this
 * instance and return it, so calls chain and earlier selections stay in place.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the parts of [SpeedwayRaceDetails] to load: each included [Property] is requested under
 * its name.
 */
class SpeedwayRaceDetailsParams : DetailsParams<SpeedwayRaceDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): SpeedwayRaceDetailsParams {
        // Each constant's name is stored with value true. For example, includeProperties(Odds)
        // followed by all() still leaves one Odds key. Nothing here removes a key.
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * Passes all seventeen constants, so params then holds seventeen keys.
     */
    fun all(): SpeedwayRaceDetailsParams = includeProperties(*Property.values())

    enum class Property {
        LiveRankingTable,
        Staff,
        Events,
        Statistics,
        PeriodStatistics,
        PlayerStatistics,
        PlayerPeriodStatistics,
        MatchStatistics,
        Commentary,
        Odds,
        MatchOdds,
        LiveOdds,
        OddsComparison,
        Venue,
        Attendance,
        Jerseys,
        PeriodDurations
    }
}
