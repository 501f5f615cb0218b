/*
 * Collects badminton season options; Cards and PlayerStats sit beside the ranking, roster, team
 * and fixture entries.
 */
package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the season details to load: each included property is stored under its name with the value true.
 */
class BadmintonSeasonDetailsParams : DetailsParams<BadmintonSeasonDetails> {

    /**
     * includeProperties only ever stores true, though the map type allows Any.
     */
    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    /**
     * Returns this; keys accumulate across calls on one instance.
     */
    fun includeProperties(vararg properties: Property): BadmintonSeasonDetailsParams {
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * Adds all seven names, RankingTables through PlayerStats.
     */
    fun all(): BadmintonSeasonDetailsParams = includeProperties(*Property.values())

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
