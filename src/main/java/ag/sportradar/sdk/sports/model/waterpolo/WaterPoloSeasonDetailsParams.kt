/*
 * Collects which parts of a water polo season's details to request: includeProperties maps the
 * name of each chosen constant to true and returns this for chaining, and all() includes all ten
 * constants.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the parts of [WaterPoloSeasonDetails] to load: each included [Property] is requested under
 * its name.
 */
class WaterPoloSeasonDetailsParams : DetailsParams<WaterPoloSeasonDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): WaterPoloSeasonDetailsParams {
        // Keys add up across calls; for example, includeProperties(Goals) followed by
        // includeProperties(Cards) leaves both Goals and Cards set to true.
        properties.forEach { params[it.name] = true }
        return this
    }

    fun all(): WaterPoloSeasonDetailsParams = includeProperties(*Property.values())

    enum class Property {
        RankingTables,
        LiveRankingTables,
        CupRosters,
        Teams,
        Fixture,
        Goals,
        OwnGoals,
        Assists,
        Cards,
        PlayerStats
    }
}
