package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Selects the player details to load: each included property is stored under its name with the value true.
 */
class BadmintonPlayerDetailsParams : DetailsParams<BadmintonPlayerDetails> {

    override val params: MutableMap<String, Any> = HashMap()

    override val paramAttributes: MultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    fun includeProperties(vararg properties: Property): BadmintonPlayerDetailsParams {
        properties.forEach { params[it.name] = true }
        return this
    }

    fun all(): BadmintonPlayerDetailsParams = includeProperties(*Property.values())

    enum class Property {
        TotalStats,
        TeamStatistics,
        Seasons,
        Tournaments,
        Teams,
        Roles
    }
}
