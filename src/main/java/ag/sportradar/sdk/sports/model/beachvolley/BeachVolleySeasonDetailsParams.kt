/*
 * Builds a chainable selection of the beach volley season details to load. Each chosen Property
 * name goes into params with the value true.
 */
package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the season details to load: each included property is stored under its name with the value true.
 */
class BeachVolleySeasonDetailsParams : DetailsParams<BeachVolleySeasonDetails> {

    /**
     * Renaming a Property constant renames the key written here.
     */
    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): BeachVolleySeasonDetailsParams {
        // Duplicates collapse into one true entry, and an empty call changes nothing.
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * With 7 constants, all() leaves 7 true entries.
     */
    fun all(): BeachVolleySeasonDetailsParams = includeProperties(*Property.values())

    enum class Property {
        RankingTables,
        LiveRankingTables,
        CupRosters,
        Teams,
        Fixture,
        Cards,
        PlayerStats
    }
}
