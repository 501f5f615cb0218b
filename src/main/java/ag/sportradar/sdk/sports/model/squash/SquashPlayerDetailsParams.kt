/*
 * Collects which squash player detail parts to request. includeProperties and all mutate and
 * return this instance, so chained calls accumulate selections.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the parts of [SquashPlayerDetails] to load: each included [Property] is requested under
 * its name.
 */
class SquashPlayerDetailsParams : DetailsParams<SquashPlayerDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): SquashPlayerDetailsParams {
        // The key is the constant's name and the value is true. A duplicate overwrites its key,
        // and no method here removes one.
        properties.forEach { params[it.name] = true }
        return this
    }

    /**
     * Passes all six constants, so params then holds six keys.
     */
    fun all(): SquashPlayerDetailsParams = includeProperties(*Property.values())

    enum class Property {
        TotalStats,
        TeamStatistics,
        Seasons,
        Tournaments,
        Teams,
        Roles
    }
}
