/*
 * Collects which player details to request: chained includeProperties or all calls fill params
 * with Property names mapped to true.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the player details to load: each included property is stored under its name with the value true.
 */
class AmericanFootballPlayerDetailsParams : DetailsParams<AmericanFootballPlayerDetails> {

    /**
     * Keyed by enum name, so renaming a constant changes the key.
     */
    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    /**
     * Returns this for chaining; including a property twice still leaves one entry.
     */
    fun includeProperties(vararg properties: Property): AmericanFootballPlayerDetailsParams {
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * Adds all six Property names, TotalStats through Roles.
     */
    fun all(): AmericanFootballPlayerDetailsParams = includeProperties(*Property.values())

    enum class Property {
        TotalStats,
        TeamStatistics,
        Seasons,
        Tournaments,
        Teams,
        Roles
    }
}
