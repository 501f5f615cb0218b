/*
 * Collects the options for a handball player details request. includeProperties and all both
 * return the same instance, so calls chain and their selections add up in params.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the parts of [HandballPlayerDetails] to load: each included [Property] is requested under
 * its name.
 */
class HandballPlayerDetailsParams : DetailsParams<HandballPlayerDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): HandballPlayerDetailsParams {
        // Repeating a constant only rewrites the same key to true. An empty call leaves params
        // unchanged but still returns this.
        properties.forEach { params[it.name] = true }
        return this
    }

    fun all(): HandballPlayerDetailsParams = includeProperties(*Property.values())

    enum class Property {
        TotalStats,
        TeamStatistics,
        Seasons,
        Tournaments,
        Teams,
        Roles
    }
}
