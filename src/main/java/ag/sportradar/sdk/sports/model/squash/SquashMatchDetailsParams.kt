/*
 * Collects which squash match detail parts to request. includeProperties and all change this
 * instance and return it, so calls chain and earlier selections stay in place.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the parts of [SquashMatchDetails] to load: each included [Property] is requested under
 * its name.
 */
class SquashMatchDetailsParams : DetailsParams<SquashMatchDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): SquashMatchDetailsParams {
        // Each constant's name is stored with value true. For example, includeProperties(Venue)
        // followed by all() still leaves one Venue key. Nothing here removes a key.
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * Passes all seventeen constants, so params then holds seventeen keys.
     */
    fun all(): SquashMatchDetailsParams = includeProperties(*Property.values())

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
